// Stand-in for the uni-app runtime, which no registry serves: the base class of a module.
package io.dcloud.feature.uniapp.common;

public class UniModule {
}

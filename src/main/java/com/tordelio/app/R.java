package com.tordelio.app;

public final class R {

	private R() {
	}

	public static final class drawable {

		private drawable() {
		}
        public static int icon=2131165383;
	}

	public static final class string {

		private string() {
		}
        public static int app_name=2131623964;
	}

	public static final class style {

		private style() {
		}

		public static int DCloudTranslucentTheme = 2131689642;
		public static int DCloudActivityTheme = 2131689639;
	}
}

/* Stand-in for the channel's game SDK (sign-in and billing), which can't be had here. */
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
	PORTRAIT, LANDSCAPE
}

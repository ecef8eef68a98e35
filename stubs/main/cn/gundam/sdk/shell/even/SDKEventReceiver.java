/* Stand-in for the channel's game SDK (sign-in and billing), which can't be had here. */
package cn.gundam.sdk.shell.even;

/** The game's receiver of SDK events: its methods marked {@link Subscribe} get them. */
public class SDKEventReceiver {
}

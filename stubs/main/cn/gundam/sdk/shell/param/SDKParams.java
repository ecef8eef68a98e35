/* Stand-in for the channel's game SDK (sign-in and billing), which can't be had here. */
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

/** The values of one SDK call, put by name. */
public class SDKParams extends HashMap<String, Object> {
}

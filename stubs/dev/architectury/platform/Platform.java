// Stand-in for Architectury API's Platform.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    /**
     * Always CLIENT here; Architectury reports the side actually running.
     */
    public static Env getEnvironment() { return Env.CLIENT; }
}

// Stand-in for Architectury API's Platform (a small working replacement): this host is a client.
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    public static Env getEnvironment() { return Env.CLIENT; }
}

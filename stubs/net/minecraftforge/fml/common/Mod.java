// Stand-in for Forge's Mod.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/**
 * There is no runtime retention here, unlike Forge's annotation.
 */
public @interface Mod {
    String value();
    @interface EventBusSubscriber {
        enum Bus { FORGE, MOD }
        Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
        String modid() default "";
        Bus bus() default Bus.FORGE;
    }
}

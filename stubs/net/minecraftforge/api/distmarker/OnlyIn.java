// Stand-in for Forge's OnlyIn (the loader, not rebuilt).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}

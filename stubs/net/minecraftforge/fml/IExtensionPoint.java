// Stand-in for Forge's IExtensionPoint (the loader, not rebuilt).
package net.minecraftforge.fml;

public interface IExtensionPoint<T extends Record> {
}

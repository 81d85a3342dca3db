/*
 * Settings loaded through AutoConfig under the name "pickablepets"; each field's initial value is
 * its default, and its name is its key in the saved file.
 */
package com.lansavik.pickablepets.config;

import java.util.*;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "pickablepets")
public class PPConfig implements ConfigData {
    public List<String> BlacklistedPets = new ArrayList<>();
    public List<String> BlacklistedMods = new ArrayList<>();
    public boolean KeyShortcut = true;
    public int MaxPetsInInventory = 5;
    public boolean OnlyAdults = false;
    public double PickupDistance = 5;
    public int PickupCost = 1;
}

// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

import com.lansavik.pickablepets.mixins.WalkAnimationStateAccessor;

public class WalkAnimationState implements WalkAnimationStateAccessor {
    private float speedOld, position;
    public void setSpeedOld(float speedOld) { this.speedOld = speedOld; }
    public void setPosition(float position) { this.position = position; }
}

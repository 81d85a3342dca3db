// Stand-in for Alex's Caves' CustomBookEntityRenderer (another mod, not rebuilt).
package com.github.alexmodguy.alexscaves.client.render.entity;

public interface CustomBookEntityRenderer {
    void setSepiaFlag(boolean sepia);
}

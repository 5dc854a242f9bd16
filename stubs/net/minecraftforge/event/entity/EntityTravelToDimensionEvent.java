// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/**
 * No target dimension, unlike Forge's event.
 */
public record EntityTravelToDimensionEvent(Entity getEntity) implements Event {
}

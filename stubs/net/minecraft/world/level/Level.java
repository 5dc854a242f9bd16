// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public interface Level extends LevelAccessor {
	ResourceKey<Level> f_46428_ = new ResourceKey<>(), f_46429_ = new ResourceKey<>();

	ResourceKey<Level> m_46472_();

	default boolean m_5776_() {
		// Always false in this stub, whereas Minecraft returns true for client-side levels.
		return false;
	}
}

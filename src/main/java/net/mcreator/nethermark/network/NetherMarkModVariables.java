/*
 * Keeps the saved Nether arrival position and the FirstTime flag in one named SavedData object.
 * get goes through the given world's server to the level returned by m_129783_, not the world's
 * own storage, so callers in any dimension reach the same storage. load and m_7176_ copy the four
 * fields through a CompoundTag under matching keys.
 */
package net.mcreator.nethermark.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The mod's world variables, kept in the overworld's saved data so every dimension sees them.
 */
public class NetherMarkModVariables {
	public static class MapVariables extends SavedData {
		public double PX;
		public double PY;
		public double PZ;
		public boolean FirstTime;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.PX = tag.m_128459_("PX");
			data.PY = tag.m_128459_("PY");
			data.PZ = tag.m_128459_("PZ");
			data.FirstTime = tag.m_128471_("FirstTime");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("PX", PX);
			nbt.m_128347_("PY", PY);
			nbt.m_128347_("PZ", PZ);
			nbt.m_128379_("FirstTime", FirstTime);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		public static MapVariables get(LevelAccessor world) {
			// When the name has no data yet, MapVariables::new is used, so fresh data starts at 0,
			// 0, 0 with FirstTime false.
			return world.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, "nether_mark_mapvars");
		}
	}
}

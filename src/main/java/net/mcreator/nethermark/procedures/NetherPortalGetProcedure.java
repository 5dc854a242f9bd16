/*
 * Sends a player the saved PX, PY and PZ from the world's map variables, each rounded to a whole
 * number. It only reads and stores nothing.
 */
package net.mcreator.nethermark.procedures;

import java.text.DecimalFormat;

import net.mcreator.nethermark.network.NetherMarkModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NetherPortalGetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Other entities get no message. After a reset the values are zero, so the output reads
		// X:0 Y:0 Z:0.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§dX:" + new DecimalFormat("##").format((NetherMarkModVariables.MapVariables.get(world).PX)) + " Y:"
					+ new DecimalFormat("##").format((NetherMarkModVariables.MapVariables.get(world).PY)) + " Z:"
					+ new DecimalFormat("##").format((NetherMarkModVariables.MapVariables.get(world).PZ))), false);
	}
}

/*
 * Saves an entity's position once it is in the dimension equal to Level.f_46429_, storing it in
 * the world's map variables and telling a player the rounded coordinates. The travel event and the
 * public execute both lead into the private execute, which reads the entity's level only inside
 * queued server work. FirstTime gates saving: it is set after the first save and stays set until
 * PortalResetGetProcedure clears it.
 */
package net.mcreator.nethermark.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.nethermark.NetherMarkMod;
import net.mcreator.nethermark.network.NetherMarkModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NetherCordsProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Runs the same saving without an event; the body never uses the event argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// delayed so the entity has arrived in the target dimension
		NetherMarkMod.queueServerWork(5, () -> {
			// Both checks run after the delay, against the level the entity is in at that point.
			// Any entity, not only a player, can pass and have its position stored.
			if (!(NetherMarkModVariables.MapVariables.get(world).FirstTime) && (entity.m_9236_().m_46472_() == Level.f_46429_)) {
				// DecimalFormat("##") prints no fraction and rounds half-even, so X 122.5 shows as
				// 122 and -45.7 as -46.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_("§dX:" + new DecimalFormat("##").format(entity.m_20185_()) + " Y:" + new DecimalFormat("##").format(entity.m_20186_()) + " Z:"
									+ new DecimalFormat("##").format(entity.m_20189_())
									+ " §fUse §d/portalcoordinates §fto see the coordinates. If the portal is gone, use §d/portalreset"),
							false);
				NetherMarkModVariables.MapVariables.get(world).PX = entity.m_20185_();
				NetherMarkModVariables.MapVariables.get(world).syncData(world);
				NetherMarkModVariables.MapVariables.get(world).PY = entity.m_20186_();
				NetherMarkModVariables.MapVariables.get(world).syncData(world);
				NetherMarkModVariables.MapVariables.get(world).PZ = entity.m_20189_();
				NetherMarkModVariables.MapVariables.get(world).syncData(world);
				// FirstTime is written last, after all three coordinates, so later arrivals skip
				// this block until a reset.
				NetherMarkModVariables.MapVariables.get(world).FirstTime = true;
				NetherMarkModVariables.MapVariables.get(world).syncData(world);
			}
		});
	}
}

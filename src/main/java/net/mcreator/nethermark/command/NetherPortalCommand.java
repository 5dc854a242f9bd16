/*
 * Registers a command that passes the command source's level and entity to
 * NetherPortalGetProcedure, which shows a player the stored portal coordinates.
 */
package net.mcreator.nethermark.command;

import net.mcreator.nethermark.procedures.NetherPortalGetProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NetherPortalCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("portalcoordinates").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// A source with no entity would make the procedure return at its null check,
					// so a fake player stands in on a server level. On any other level the entity
					// stays null and nothing happens.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					NetherPortalGetProcedure.execute(world, entity);
					// The command result is 0 whatever the procedure did.
					return 0;
				}));
	}
}

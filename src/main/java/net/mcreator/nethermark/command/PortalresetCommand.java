/*
 * Registers a command that passes the command source's level and entity to
 * PortalResetGetProcedure, which clears the stored portal position and the FirstTime flag.
 */
package net.mcreator.nethermark.command;

import net.mcreator.nethermark.procedures.PortalResetGetProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PortalresetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("portalreset").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// A fake player stands in when the source has no entity on a server level. That lets
			// the reset still run, since the procedure only stops early on a null entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			PortalResetGetProcedure.execute(world, entity);
			return 0;
		}));
	}
}

/*
 * Opens EyePositionScreenProcedure on the client, with or without an entity argument; a null
 * entity makes the second form return early. The screen is set through the client's own executor
 * and is skipped when f_91074_ is null or that screen is already showing.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class OpenEyePositionScreenProcedure {
	public static void execute() {
		openScreenOnClientThread();
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		openScreenOnClientThread();
	}

	private static void openScreenOnClientThread() {
		// DistExecutor runs this body only on the client distribution, so a server never touches
		// the Minecraft class.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			Minecraft mc = Minecraft.m_91087_();
			mc.execute(() -> {
				if (mc.f_91074_ == null)
					return;
				// Do not reopen the screen if it is already showing
				if (mc.f_91080_ instanceof EyePositionScreenProcedure)
					return;
				// The current f_91080_ screen is handed to the new one.
				mc.m_91152_(new EyePositionScreenProcedure(mc.f_91080_));
			});
		});
	}
}

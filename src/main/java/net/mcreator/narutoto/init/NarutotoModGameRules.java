/*
 * Defines four boolean game rules that can be toggled with /gamerule. keepNinjaLevel, ninjutsuPVP
 * and ifBigHit are in the player category, and doNinjaSpawn is in spawning.
 */
package net.mcreator.narutoto.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NarutotoModGameRules {
	/**
	 * The keys are created when this class initializes. keepNinjaLevel defaults to false, while
	 * the other three default to true. The string is the /gamerule name, so renaming it loses
	 * saved values.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> KEEP_NINJA_LEVEL = GameRules.m_46189_("keepNinjaLevel", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> NINJUTSU_PVP = GameRules.m_46189_("ninjutsuPVP", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> IF_BIG_HIT = GameRules.m_46189_("ifBigHit", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DO_NINJA_SPAWN = GameRules.m_46189_("doNinjaSpawn", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
}

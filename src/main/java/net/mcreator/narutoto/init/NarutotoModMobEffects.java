/*
 * Queues the mod's custom status effects in a Forge deferred register under the narutoto
 * namespace, with one lazy handle per effect. Each effect object is built when the mob effect
 * registry event fires and is looked up afterwards through its constant.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.potion.DotonAnimationEffectMobEffect;
import net.mcreator.narutoto.potion.FloatingMobEffect;
import net.mcreator.narutoto.potion.FlyMobEffect;
import net.mcreator.narutoto.potion.Genjutsu2MobEffect;
import net.mcreator.narutoto.potion.GenjutsuMobEffect;
import net.mcreator.narutoto.potion.HurtAnimationMobEffect;
import net.mcreator.narutoto.potion.JutsuAnimationEffectMobEffect;
import net.mcreator.narutoto.potion.KamuiTPMobEffect;
import net.mcreator.narutoto.potion.KamuiTPParticleMobEffect;
import net.mcreator.narutoto.potion.NoCharkraMobEffect;
import net.mcreator.narutoto.potion.NoJutsuMobEffect;
import net.mcreator.narutoto.potion.RandomHurtMobEffect;
import net.mcreator.narutoto.potion.RemoveMobEffect;
import net.mcreator.narutoto.potion.RunAnimationMobEffect;
import net.mcreator.narutoto.potion.SprintMobEffect;
import net.mcreator.narutoto.potion.SusanooTimeMobEffect;
import net.mcreator.narutoto.potion.TrappedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NarutotoModMobEffects {
	/**
	 * Declared before the effect constants because their static initializers call register on it
	 * in textual order; if it were still null at that point, class initialization would throw.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "narutoto");
	/**
	 * The handle is typed as plain MobEffect, so code that needs a member declared only by
	 * TrappedMobEffect must cast the result of get().
	 */
	public static final RegistryObject<MobEffect> TRAPPED = REGISTRY.register("trapped", () -> new TrappedMobEffect());
	public static final RegistryObject<MobEffect> GENJUTSU = REGISTRY.register("genjutsu", () -> new GenjutsuMobEffect());
	public static final RegistryObject<MobEffect> FLOATING = REGISTRY.register("floating", () -> new FloatingMobEffect());
	public static final RegistryObject<MobEffect> DOTON_ANIMATION_EFFECT = REGISTRY.register("doton_animation_effect", () -> new DotonAnimationEffectMobEffect());
	public static final RegistryObject<MobEffect> JUTSU_ANIMATION_EFFECT = REGISTRY.register("jutsu_animation_effect", () -> new JutsuAnimationEffectMobEffect());
	/**
	 * Each supplier constructs a fresh effect object. Forge calls it once when registering, and
	 * that single instance is what every later get() returns.
	 */
	public static final RegistryObject<MobEffect> RANDOM_HURT = REGISTRY.register("random_hurt", () -> new RandomHurtMobEffect());
	public static final RegistryObject<MobEffect> SPRINT = REGISTRY.register("sprint", () -> new SprintMobEffect());
	public static final RegistryObject<MobEffect> KAMUI_TP = REGISTRY.register("kamui_tp", () -> new KamuiTPMobEffect());
	public static final RegistryObject<MobEffect> KAMUI_TP_PARTICLE = REGISTRY.register("kamui_tp_particle", () -> new KamuiTPParticleMobEffect());
	public static final RegistryObject<MobEffect> GENJUTSU_2 = REGISTRY.register("genjutsu_2", () -> new Genjutsu2MobEffect());
	public static final RegistryObject<MobEffect> HURT_ANIMATION = REGISTRY.register("hurt_animation", () -> new HurtAnimationMobEffect());
	public static final RegistryObject<MobEffect> NO_JUTSU = REGISTRY.register("no_jutsu", () -> new NoJutsuMobEffect());
	public static final RegistryObject<MobEffect> RUN_ANIMATION = REGISTRY.register("run_animation", () -> new RunAnimationMobEffect());
	public static final RegistryObject<MobEffect> FLY = REGISTRY.register("fly", () -> new FlyMobEffect());
	/**
	 * The path is used verbatim, giving the id narutoto:no_charkra, which any data or command
	 * naming this effect must match exactly.
	 */
	public static final RegistryObject<MobEffect> NO_CHARKRA = REGISTRY.register("no_charkra", () -> new NoCharkraMobEffect());
	public static final RegistryObject<MobEffect> SUSANOO_TIME = REGISTRY.register("susanoo_time", () -> new SusanooTimeMobEffect());
	/**
	 * An entry appended here works as long as it is registered before the registry event fires.
	 */
	public static final RegistryObject<MobEffect> REMOVE = REGISTRY.register("remove", () -> new RemoveMobEffect());
}

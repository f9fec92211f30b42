/*
 * Declares the mod's particle types in a Forge deferred register under the "narutoto" namespace,
 * one static RegistryObject per particle id. Nothing is built when the class loads: each supplier
 * runs only after REGISTRY is attached to the mod event bus and Forge fires particle-type
 * registration, and only then does get() on a field return the live type. NarutotoModParticles
 * reads these same fields to bind a client factory to each type, so the two lists must stay in
 * step.
 */
package net.mcreator.narutoto.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds static handles only; each one stays empty until Forge registration completes, and calling
 * get() on it before then throws.
 */
public class NarutotoModParticleTypes {
	/**
	 * The second argument is the namespace, so each id below becomes "narutoto:<name>". Commands,
	 * particle packets and the client's particle definition file all use that id, so renaming an
	 * id breaks those references.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "narutoto");
	/**
	 * The boolean given to SimpleParticleType is the override-limiter flag. True lets the client
	 * spawn the particle even when it is far from the camera or when the player's particle setting
	 * would otherwise thin it out.
	 */
	public static final RegistryObject<SimpleParticleType> CHAKRA = REGISTRY.register("chakra", () -> new SimpleParticleType(true));
	/**
	 * False here, unlike CHAKRA above, keeps the normal distance and particle-setting limits, so
	 * these particles can be skipped on distant or reduced-particle clients.
	 */
	public static final RegistryObject<SimpleParticleType> ITACHI_SUSANOO_PARTICLES = REGISTRY.register("itachi_susanoo_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SASUKE_SUSANOO_PARTICLE = REGISTRY.register("sasuke_susanoo_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> NINE_TAILS_PARTICLE = REGISTRY.register("nine_tails_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CHAKRA_STILL = REGISTRY.register("chakra_still", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FLASH = REGISTRY.register("flash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE = REGISTRY.register("fire", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SAND = REGISTRY.register("sand", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BIG_SAND = REGISTRY.register("big_sand", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MIDDLE_SAND = REGISTRY.register("middle_sand", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMALL_SAND = REGISTRY.register("small_sand", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SHARINGAN_TARGET = REGISTRY.register("sharingan_target", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MISSION_PARTICLE = REGISTRY.register("mission_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> WATER_PARTICLE = REGISTRY.register("water_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RAIKYU_PARTICLE = REGISTRY.register("raikyu_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ICE_PARTICLE = REGISTRY.register("ice_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EIGHT_GATES_PARTICLE_3 = REGISTRY.register("eight_gates_particle_3", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EIGHT_GATES_PARTICLE_7 = REGISTRY.register("eight_gates_particle_7", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EIGHT_GATES_PARTICLE_8 = REGISTRY.register("eight_gates_particle_8", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> YAGAI_PARTICLE = REGISTRY.register("yagai_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CHIDORI_EISO_PARTICLE = REGISTRY.register("chidori_eiso_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> NINE_TAILS_MODE_PARTICLE = REGISTRY.register("nine_tails_mode_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KAMUI_PARTICLE = REGISTRY.register("kamui_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> KAMUI_PARTICLE_2 = REGISTRY.register("kamui_particle_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SHOSEN_JUTSU_PARTICLE = REGISTRY.register("shosen_jutsu_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BELL_PARTICLE = REGISTRY.register("bell_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CHIDORI_PARTICLE = REGISTRY.register("chidori_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SUIDANHA_PARTICLE = REGISTRY.register("suidanha_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SUIDANHA_PARTICLE_2 = REGISTRY.register("suidanha_particle_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> KONGO_FUSA_PARTICLE = REGISTRY.register("kongo_fusa_particle", () -> new SimpleParticleType(true));
	/**
	 * CHAKRA_PARTICLE, CHAKRA_SPRAY and CHAKRA_CONNECT all pass false and so obey the client's
	 * usual particle limits, while CHAKRA and CHAKRA_STILL pass true and bypass them.
	 */
	public static final RegistryObject<SimpleParticleType> CHAKRA_PARTICLE = REGISTRY.register("chakra_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CHAKRA_SPRAY = REGISTRY.register("chakra_spray", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CHAKRA_CONNECT = REGISTRY.register("chakra_connect", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHADOW_PARTICLE = REGISTRY.register("shadow_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> KING_OF_HELL_FIRE_1 = REGISTRY.register("king_of_hell_fire_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> KING_OF_HELL_FIRE_2 = REGISTRY.register("king_of_hell_fire_2", () -> new SimpleParticleType(true));
	/**
	 * Ids must be unique within the register, and registering the same id twice throws while this
	 * class initialises. The constructor sits inside a supplier so that Forge creates each type
	 * object only when it asks for it.
	 */
	public static final RegistryObject<SimpleParticleType> PAIN_TELEPORT = REGISTRY.register("pain_teleport", () -> new SimpleParticleType(true));
}

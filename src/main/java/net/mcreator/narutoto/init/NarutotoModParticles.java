/*
 * Binds a client-side particle factory to every particle type declared in
 * NarutotoModParticleTypes, so that a spawned particle of each type becomes a visible, textured
 * particle. Forge calls registerParticles once on the mod event bus during client start-up, after
 * the particle-type registry is populated. That is why get() on each RegistryObject succeeds at
 * that point.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.client.particle.BellParticleParticle;
import net.mcreator.narutoto.client.particle.BigSandParticle;
import net.mcreator.narutoto.client.particle.ChakraConnectParticle;
import net.mcreator.narutoto.client.particle.ChakraParticle;
import net.mcreator.narutoto.client.particle.ChakraParticleParticle;
import net.mcreator.narutoto.client.particle.ChakraSprayParticle;
import net.mcreator.narutoto.client.particle.ChakraStillParticle;
import net.mcreator.narutoto.client.particle.ChidoriEisoParticleParticle;
import net.mcreator.narutoto.client.particle.ChidoriParticleParticle;
import net.mcreator.narutoto.client.particle.EightGatesParticle3Particle;
import net.mcreator.narutoto.client.particle.EightGatesParticle7Particle;
import net.mcreator.narutoto.client.particle.EightGatesParticle8Particle;
import net.mcreator.narutoto.client.particle.FireParticle;
import net.mcreator.narutoto.client.particle.FlashParticle;
import net.mcreator.narutoto.client.particle.IceParticleParticle;
import net.mcreator.narutoto.client.particle.ItachiSusanooParticlesParticle;
import net.mcreator.narutoto.client.particle.KamuiParticle2Particle;
import net.mcreator.narutoto.client.particle.KamuiParticleParticle;
import net.mcreator.narutoto.client.particle.KingOfHellFire1Particle;
import net.mcreator.narutoto.client.particle.KingOfHellFire2Particle;
import net.mcreator.narutoto.client.particle.KongoFusaParticleParticle;
import net.mcreator.narutoto.client.particle.MiddleSandParticle;
import net.mcreator.narutoto.client.particle.MissionParticleParticle;
import net.mcreator.narutoto.client.particle.NineTailsModeParticleParticle;
import net.mcreator.narutoto.client.particle.NineTailsParticleParticle;
import net.mcreator.narutoto.client.particle.PainTeleportParticle;
import net.mcreator.narutoto.client.particle.RaikyuParticleParticle;
import net.mcreator.narutoto.client.particle.SandParticle;
import net.mcreator.narutoto.client.particle.SasukeSusanooParticleParticle;
import net.mcreator.narutoto.client.particle.ShadowParticleParticle;
import net.mcreator.narutoto.client.particle.SharinganTargetParticle;
import net.mcreator.narutoto.client.particle.ShosenJutsuParticleParticle;
import net.mcreator.narutoto.client.particle.SmallSandParticle;
import net.mcreator.narutoto.client.particle.SuidanhaParticle2Particle;
import net.mcreator.narutoto.client.particle.SuidanhaParticleParticle;
import net.mcreator.narutoto.client.particle.WaterParticleParticle;
import net.mcreator.narutoto.client.particle.YagaiParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the class's static methods to the mod bus, and only on the physical client. Dedicated
 * servers render no particles, and the client particle classes referenced here must not load
 * there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NarutotoModParticles {
	/**
	 * registerSpriteSet takes a function from a SpriteSet to a ParticleProvider. Forge loads the
	 * sprite list named in the particle definition file for the type's id, then passes it to that
	 * function. Each provider method reference must therefore accept a SpriteSet and return a
	 * provider for the matching SimpleParticleType.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Types and factories are matched by type, not by position, so the order of these calls
		// has no effect. A type left out here would have no factory on the client, and its spawns
		// would not render.
		event.registerSpriteSet(NarutotoModParticleTypes.CHAKRA.get(), ChakraParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.ITACHI_SUSANOO_PARTICLES.get(), ItachiSusanooParticlesParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SASUKE_SUSANOO_PARTICLE.get(), SasukeSusanooParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.NINE_TAILS_PARTICLE.get(), NineTailsParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.CHAKRA_STILL.get(), ChakraStillParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.FLASH.get(), FlashParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.FIRE.get(), FireParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SAND.get(), SandParticle::provider);
		// The four sand types are separate registry entries, each with its own factory and sprite
		// set, so each needs its own line even though they share a family name.
		event.registerSpriteSet(NarutotoModParticleTypes.BIG_SAND.get(), BigSandParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.MIDDLE_SAND.get(), MiddleSandParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SMALL_SAND.get(), SmallSandParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SHARINGAN_TARGET.get(), SharinganTargetParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.MISSION_PARTICLE.get(), MissionParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.WATER_PARTICLE.get(), WaterParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.RAIKYU_PARTICLE.get(), RaikyuParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.ICE_PARTICLE.get(), IceParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.EIGHT_GATES_PARTICLE_3.get(), EightGatesParticle3Particle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.EIGHT_GATES_PARTICLE_7.get(), EightGatesParticle7Particle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.EIGHT_GATES_PARTICLE_8.get(), EightGatesParticle8Particle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.YAGAI_PARTICLE.get(), YagaiParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.CHIDORI_EISO_PARTICLE.get(), ChidoriEisoParticleParticle::provider);
		// Whether a type passed true or false to SimpleParticleType does not change this binding.
		// That flag only decides whether the client drops the particle by distance or setting
		// before the factory runs.
		event.registerSpriteSet(NarutotoModParticleTypes.NINE_TAILS_MODE_PARTICLE.get(), NineTailsModeParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.KAMUI_PARTICLE.get(), KamuiParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.KAMUI_PARTICLE_2.get(), KamuiParticle2Particle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SHOSEN_JUTSU_PARTICLE.get(), ShosenJutsuParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.BELL_PARTICLE.get(), BellParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.CHIDORI_PARTICLE.get(), ChidoriParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SUIDANHA_PARTICLE.get(), SuidanhaParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SUIDANHA_PARTICLE_2.get(), SuidanhaParticle2Particle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.KONGO_FUSA_PARTICLE.get(), KongoFusaParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.CHAKRA_PARTICLE.get(), ChakraParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.CHAKRA_SPRAY.get(), ChakraSprayParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.CHAKRA_CONNECT.get(), ChakraConnectParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.SHADOW_PARTICLE.get(), ShadowParticleParticle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.KING_OF_HELL_FIRE_1.get(), KingOfHellFire1Particle::provider);
		event.registerSpriteSet(NarutotoModParticleTypes.KING_OF_HELL_FIRE_2.get(), KingOfHellFire2Particle::provider);
		// A new particle needs four things: a field in NarutotoModParticleTypes, a client particle
		// class with a provider method, a definition file under its id, and a line here. A
		// duplicate id is rejected by the register, not by this event.
		event.registerSpriteSet(NarutotoModParticleTypes.PAIN_TELEPORT.get(), PainTeleportParticle::provider);
	}
}

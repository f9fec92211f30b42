/*
 * Registers the mod's entity types with Forge under the narutoto namespace and wires up their
 * setup and attributes. Each public static field passes a configured EntityType.Builder to the
 * private register helper, which queues a supplier on the shared REGISTRY; the builder becomes a
 * type only when that supplier runs. During common setup, init queues one init() call per non-MISC
 * entity class on the main thread. registerAttributes then maps each of those same types to the
 * result of calling m_22265_ on its class's createAttributes(). Both methods list the types in
 * field declaration order, leaving out the MISC entries.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.entity.AyameNPCEntity;
import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.entity.BanshoTeninDummyEntity;
import net.mcreator.narutoto.entity.BlackReceiverEntity;
import net.mcreator.narutoto.entity.ChibakuTenseiBlockEntity;
import net.mcreator.narutoto.entity.ChibakuTenseiDummyEntity;
import net.mcreator.narutoto.entity.ChibakuTenseiEntity;
import net.mcreator.narutoto.entity.ChibakuTenseiTPDummyEntity;
import net.mcreator.narutoto.entity.ChoOdamaForJiraiyaEntity;
import net.mcreator.narutoto.entity.ChoOdamaForShadowEntity;
import net.mcreator.narutoto.entity.ChoOdamaRasenganEntity;
import net.mcreator.narutoto.entity.ChuninCloneEntity;
import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.entity.CrowEntity;
import net.mcreator.narutoto.entity.DaitoppaEntity;
import net.mcreator.narutoto.entity.DoryoDangoEntity;
import net.mcreator.narutoto.entity.DummyEntity;
import net.mcreator.narutoto.entity.EightTrigramsEntity;
import net.mcreator.narutoto.entity.FireballEntity;
import net.mcreator.narutoto.entity.FuinDummyEntity;
import net.mcreator.narutoto.entity.GaaraNPCEntity;
import net.mcreator.narutoto.entity.GaaraSandCloneEntity;
import net.mcreator.narutoto.entity.GaaraSandEntity;
import net.mcreator.narutoto.entity.GamabuntaEntity;
import net.mcreator.narutoto.entity.GoremuEntity;
import net.mcreator.narutoto.entity.GoryukaEntity;
import net.mcreator.narutoto.entity.GoryukaUPEntity;
import net.mcreator.narutoto.entity.HaijinkagureDummyEntity;
import net.mcreator.narutoto.entity.HakkeFuinAltarEntity;
import net.mcreator.narutoto.entity.HakkeFuinEntity;
import net.mcreator.narutoto.entity.HakkeshoKaitenEntity;
import net.mcreator.narutoto.entity.HakuIceSpearEntity;
import net.mcreator.narutoto.entity.HakuMirrorEntity;
import net.mcreator.narutoto.entity.HakuNPCEntity;
import net.mcreator.narutoto.entity.HakuNeedleShootEntity;
import net.mcreator.narutoto.entity.HiraishinKunai2Entity;
import net.mcreator.narutoto.entity.HiraishinKunaiEntity;
import net.mcreator.narutoto.entity.HirudoraEntity;
import net.mcreator.narutoto.entity.HousenkaShootEntity;
import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.IrukaNPCEntity;
import net.mcreator.narutoto.entity.ItachiCloneEntity;
import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.entity.IwaChuninEntity;
import net.mcreator.narutoto.entity.IwaGeninEntity;
import net.mcreator.narutoto.entity.IwaJoninEntity;
import net.mcreator.narutoto.entity.IwaNinjaSpawnEntity;
import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.mcreator.narutoto.entity.JiraiyaNPCEntity;
import net.mcreator.narutoto.entity.JoninCloneEntity;
import net.mcreator.narutoto.entity.KageKubishibariEntity;
import net.mcreator.narutoto.entity.KageNuiNoJutsuEntity;
import net.mcreator.narutoto.entity.KagutsuchiEntity;
import net.mcreator.narutoto.entity.KakashiNPCEntity;
import net.mcreator.narutoto.entity.KakashiTestNPCEntity;
import net.mcreator.narutoto.entity.KillerBeeNPCEntity;
import net.mcreator.narutoto.entity.KingOfHellEntity;
import net.mcreator.narutoto.entity.KiriChuninEntity;
import net.mcreator.narutoto.entity.KiriGeninEntity;
import net.mcreator.narutoto.entity.KiriJoninEntity;
import net.mcreator.narutoto.entity.KiriNinjaSpawnEntity;
import net.mcreator.narutoto.entity.KirinEntity;
import net.mcreator.narutoto.entity.KongoFusaEntity;
import net.mcreator.narutoto.entity.KonohaAnbuEntity;
import net.mcreator.narutoto.entity.KonohaChuninEntity;
import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.mcreator.narutoto.entity.KonohaJoninEntity;
import net.mcreator.narutoto.entity.KonohaNinjaSpawnEntity;
import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.mcreator.narutoto.entity.KumoGeninEntity;
import net.mcreator.narutoto.entity.KumoJoninEntity;
import net.mcreator.narutoto.entity.KumoNinjaSpawnEntity;
import net.mcreator.narutoto.entity.KunaiEntity;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.entity.MakyoHyoshoEntity;
import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.entity.MisoNPCEntity;
import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinSpawnEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
import net.mcreator.narutoto.entity.MizuranpaEntity;
import net.mcreator.narutoto.entity.MokusatsuShibariEntity;
import net.mcreator.narutoto.entity.MysteriousTraderNPCEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.mcreator.narutoto.entity.NineTails4Entity;
import net.mcreator.narutoto.entity.NineTailsHandsEntity;
import net.mcreator.narutoto.entity.NinetailsEntity;
import net.mcreator.narutoto.entity.OrochimaruNPCEntity;
import net.mcreator.narutoto.entity.PainNPCEntity;
import net.mcreator.narutoto.entity.PlayerDummyEntity;
import net.mcreator.narutoto.entity.RaijuTsuigaEntity;
import net.mcreator.narutoto.entity.RaikyuEntity;
import net.mcreator.narutoto.entity.RasenshurikenDummyEntity;
import net.mcreator.narutoto.entity.RasenshurikenEntityEntity;
import net.mcreator.narutoto.entity.RyusaBakuryuDummyEntity;
import net.mcreator.narutoto.entity.SabakukyuSandEntity;
import net.mcreator.narutoto.entity.SageCloneEntity;
import net.mcreator.narutoto.entity.SandArmEntity;
import net.mcreator.narutoto.entity.SandShurikenEntity;
import net.mcreator.narutoto.entity.SashikiEntityEntity;
import net.mcreator.narutoto.entity.SashikiProjectileEntity;
import net.mcreator.narutoto.entity.SasukeCompleteEntityEntity;
import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.entity.SasukeRibEntityEntity;
import net.mcreator.narutoto.entity.SasukeSkeletonEntityEntity;
import net.mcreator.narutoto.entity.SasukeSusanooArrowEntity;
import net.mcreator.narutoto.entity.SenSnakeEntity;
import net.mcreator.narutoto.entity.SenpoRasenshurikenDummyEntity;
import net.mcreator.narutoto.entity.SenpoRasenshurikenEntityEntity;
import net.mcreator.narutoto.entity.SensatsuSuishoDummyEntity;
import net.mcreator.narutoto.entity.SensatsuSuishoNeedleEntity;
import net.mcreator.narutoto.entity.ShinkuhaDummyEntity;
import net.mcreator.narutoto.entity.ShurikenEntity;
import net.mcreator.narutoto.entity.SnakeEntity;
import net.mcreator.narutoto.entity.Sphere100DummyEntity;
import net.mcreator.narutoto.entity.Sphere10DummyEntity;
import net.mcreator.narutoto.entity.Sphere17DummyEntity;
import net.mcreator.narutoto.entity.Sphere20DummyEntity;
import net.mcreator.narutoto.entity.Sphere25DummyEntity;
import net.mcreator.narutoto.entity.Sphere2DummyEntity;
import net.mcreator.narutoto.entity.Sphere3DummyEntity;
import net.mcreator.narutoto.entity.Sphere40DummyEntity;
import net.mcreator.narutoto.entity.Sphere4DummyEntity;
import net.mcreator.narutoto.entity.Sphere60DummyEntity;
import net.mcreator.narutoto.entity.Sphere6DummyEntity;
import net.mcreator.narutoto.entity.Sphere6DummyNoSoundEntity;
import net.mcreator.narutoto.entity.Sphere80DummyEntity;
import net.mcreator.narutoto.entity.Sphere8DummyEntity;
import net.mcreator.narutoto.entity.SuiroEntity;
import net.mcreator.narutoto.entity.SuiryudanNoJutsuEntity;
import net.mcreator.narutoto.entity.SunaChuninEntity;
import net.mcreator.narutoto.entity.SunaGeninEntity;
import net.mcreator.narutoto.entity.SunaJoninEntity;
import net.mcreator.narutoto.entity.SunaNinjaSpawnEntity;
import net.mcreator.narutoto.entity.SusanooAttackDummyEntity;
import net.mcreator.narutoto.entity.TailbeastBombBigEntity;
import net.mcreator.narutoto.entity.TailbeastBombEntity;
import net.mcreator.narutoto.entity.TailbeastDummyEntity;
import net.mcreator.narutoto.entity.TenTenNPCEntity;
import net.mcreator.narutoto.entity.TeuchiNPCEntity;
import net.mcreator.narutoto.entity.TsunadeNPCEntity;
import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.mcreator.narutoto.entity.UchihaNPC2Entity;
import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.entity.WildBoarEntity;
import net.mcreator.narutoto.entity.YagaiEntity;
import net.mcreator.narutoto.entity.YasakaNoMagatamaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NarutotoModEntities {
	/**
	 * This must stay the first static field. Each field below calls register() while the class
	 * initializes, and Java runs static initializers from top to bottom. A REGISTRY declared after
	 * them would still be null, and the first register() call would throw a NullPointerException.
	 * The namespace string prefixes every name below, so "rasenshuriken_entity" becomes
	 * narutoto:rasenshuriken_entity. Entries are only queued here and reach the game registry once
	 * this DeferredRegister has been attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "narutoto");
	/**
	 * This is the common shape used by every field below. MobCategory.MONSTER files the type under
	 * the hostile category, which counts toward that category's natural-spawn cap.
	 * RasenshurikenEntityEntity::new appears twice: once as the normal factory and once as the
	 * client factory that rebuilds the entity from its spawn packet, so the class needs a
	 * constructor for each signature. An update interval of 3 sends position updates every third
	 * tick, about 6.7 per second at 20 ticks per second.
	 */
	public static final RegistryObject<EntityType<RasenshurikenEntityEntity>> RASENSHURIKEN_ENTITY = register("rasenshuriken_entity",
			EntityType.Builder.<RasenshurikenEntityEntity>m_20704_(RasenshurikenEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RasenshurikenEntityEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * The builder settings match RASENSHURIKEN_ENTITY, including the m_20719_ call. The only
	 * difference is the second float given to m_20699_: 1.8f here against 0.6f there. Registry
	 * name and entity class are the only other differences between the entity and its dummy.
	 */
	public static final RegistryObject<EntityType<RasenshurikenDummyEntity>> RASENSHURIKEN_DUMMY = register("rasenshuriken_dummy",
			EntityType.Builder.<RasenshurikenDummyEntity>m_20704_(RasenshurikenDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RasenshurikenDummyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Unlike the two entries above, this chain skips m_20719_ and goes straight from the client
	 * factory to m_20699_. The clone, NPC and village-ninja entries that follow mostly share this
	 * shape and the 0.6f, 1.8f pair. Whether an entry calls m_20719_ is the main structural split
	 * among the MONSTER and CREATURE entries.
	 */
	public static final RegistryObject<EntityType<CloneNewEntity>> CLONE_NEW = register("clone_new",
			EntityType.Builder.<CloneNewEntity>m_20704_(CloneNewEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CloneNewEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * CHUNIN_CLONE and JONIN_CLONE differ from CLONE_NEW only in registry name and entity class.
	 * Each field builds its own Builder instance through the static factory call, so editing one
	 * chain leaves the others untouched.
	 */
	public static final RegistryObject<EntityType<ChuninCloneEntity>> CHUNIN_CLONE = register("chunin_clone",
			EntityType.Builder.<ChuninCloneEntity>m_20704_(ChuninCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ChuninCloneEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JoninCloneEntity>> JONIN_CLONE = register("jonin_clone",
			EntityType.Builder.<JoninCloneEntity>m_20704_(JoninCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(JoninCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * FIREBALL is filed under MONSTER with the jutsu-style entries, not under MISC with thrown
	 * items such as SHURIKEN. Accordingly it gets an init() call and an attribute entry further
	 * down, which no MISC entry in this class receives. Changing its category alone would not
	 * remove those calls; both lists are maintained by hand.
	 */
	public static final RegistryObject<EntityType<FireballEntity>> FIREBALL = register("fireball",
			EntityType.Builder.<FireballEntity>m_20704_(FireballEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FireballEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * This is a standard humanoid entry with tracking range 64, interval 3, no m_20719_ call, and
	 * 0.6f, 1.8f passed to m_20699_. JiraiyaNPCEntity must provide the static init() and
	 * createAttributes() methods called below, or this class fails to compile.
	 */
	public static final RegistryObject<EntityType<JiraiyaNPCEntity>> JIRAIYA_NPC = register("jiraiya_npc",
			EntityType.Builder.<JiraiyaNPCEntity>m_20704_(JiraiyaNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(JiraiyaNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * One of four entries whose tracking range differs from 64: GAMABUNTA, ITACHI_CLONE and
	 * KONOHA_ANBU use 100, and GOREMU uses 32. It also passes 5f, 18f to m_20699_, among the
	 * largest pairs here. Only SASUKE_PERFECT (5f, 45f) and NINETAILS (5f, 20f) have a larger
	 * second value.
	 */
	public static final RegistryObject<EntityType<GamabuntaEntity>> GAMABUNTA = register("gamabunta", EntityType.Builder.<GamabuntaEntity>m_20704_(GamabuntaEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(GamabuntaEntity::new).m_20699_(5f, 18f));
	/**
	 * The 0.6f, 0.1f pair passed to m_20699_ gives KIRIN, like BANSHO_TENIN_DUMMY, the smallest
	 * second float among the non-zero entries. EIGHT_TRIGRAMS also uses 0.1f, but with 1f as the
	 * first value.
	 */
	public static final RegistryObject<EntityType<KirinEntity>> KIRIN = register("kirin",
			EntityType.Builder.<KirinEntity>m_20704_(KirinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KirinEntity::new).m_20719_().m_20699_(0.6f, 0.1f));
	/**
	 * The cho_odama family has three entries: this one, CHO_ODAMA_FOR_SHADOW and
	 * CHO_ODAMA_FOR_JIRAIYA. All three use identical builder settings, with m_20719_ and 0.6f,
	 * 1.8f. Only the entity class and registry name tell them apart, so a behavioural difference
	 * between them has to live in those classes.
	 */
	public static final RegistryObject<EntityType<ChoOdamaRasenganEntity>> CHO_ODAMA_RASENGAN = register("cho_odama_rasengan",
			EntityType.Builder.<ChoOdamaRasenganEntity>m_20704_(ChoOdamaRasenganEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChoOdamaRasenganEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The senpo pair mirrors the RASENSHURIKEN pair two fields up. The entity passes 0.6f, 0.6f
	 * and the dummy passes 0.6f, 1.8f, and both call m_20719_.
	 */
	public static final RegistryObject<EntityType<SenpoRasenshurikenEntityEntity>> SENPO_RASENSHURIKEN_ENTITY = register("senpo_rasenshuriken_entity",
			EntityType.Builder.<SenpoRasenshurikenEntityEntity>m_20704_(SenpoRasenshurikenEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SenpoRasenshurikenEntityEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<SenpoRasenshurikenDummyEntity>> SENPO_RASENSHURIKEN_DUMMY = register("senpo_rasenshuriken_dummy",
			EntityType.Builder.<SenpoRasenshurikenDummyEntity>m_20704_(SenpoRasenshurikenDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SenpoRasenshurikenDummyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChoOdamaForShadowEntity>> CHO_ODAMA_FOR_SHADOW = register("cho_odama_for_shadow",
			EntityType.Builder.<ChoOdamaForShadowEntity>m_20704_(ChoOdamaForShadowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChoOdamaForShadowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * SAGE_CLONE follows the clone shape of CLONE_NEW: MONSTER, no m_20719_, 0.6f, 1.8f. It is
	 * still a separate EntityType, so code that matches on CLONE_NEW will not match sage clones.
	 */
	public static final RegistryObject<EntityType<SageCloneEntity>> SAGE_CLONE = register("sage_clone",
			EntityType.Builder.<SageCloneEntity>m_20704_(SageCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SageCloneEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ItachiNPCEntity>> ITACHI_NPC = register("itachi_npc",
			EntityType.Builder.<ItachiNPCEntity>m_20704_(ItachiNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ItachiNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * CROW is a standard MONSTER entry with the humanoid-sized 0.6f, 1.8f pair and no m_20719_
	 * call. It receives its own init() and attribute entry like the other MONSTER types.
	 */
	public static final RegistryObject<EntityType<CrowEntity>> CROW = register("crow", EntityType.Builder.<CrowEntity>m_20704_(CrowEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CrowEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The registry name "dummy" is short and generic. A later entry with the same name would be
	 * rejected by DeferredRegister as a duplicate, so new dummy-style types need distinct names,
	 * as the *_dummy entries below use.
	 */
	public static final RegistryObject<EntityType<DummyEntity>> DUMMY = register("dummy", EntityType.Builder.<DummyEntity>m_20704_(DummyEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DummyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChoOdamaForJiraiyaEntity>> CHO_ODAMA_FOR_JIRAIYA = register("cho_odama_for_jiraiya",
			EntityType.Builder.<ChoOdamaForJiraiyaEntity>m_20704_(ChoOdamaForJiraiyaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChoOdamaForJiraiyaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * This is the first MobCategory.MISC entry. Eleven entries use MISC: this one, SHURIKEN,
	 * KUNAI, HIRAISHIN_KUNAI, HIRAISHIN_KUNAI_2, SAND_SHURIKEN, HOUSENKA_SHOOT,
	 * SENSATSU_SUISHO_NEEDLE, HAKU_NEEDLE_SHOOT, SASHIKI_PROJECTILE and BLACK_RECEIVER. All of
	 * them use update interval 1, which sends a position update every tick (20 per second), and
	 * 0.5f, 0.5f for m_20699_. None of them appears in init or registerAttributes.
	 */
	public static final RegistryObject<EntityType<KagutsuchiEntity>> KAGUTSUCHI = register("kagutsuchi", EntityType.Builder.<KagutsuchiEntity>m_20704_(KagutsuchiEntity::new, MobCategory.MISC)
			.setCustomClientFactory(KagutsuchiEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Standard humanoid MONSTER entry. OrochimaruNPCEntity is called by name in both handlers
	 * below, so renaming the class means editing three places in this file.
	 */
	public static final RegistryObject<EntityType<OrochimaruNPCEntity>> OROCHIMARU_NPC = register("orochimaru_npc",
			EntityType.Builder.<OrochimaruNPCEntity>m_20704_(OrochimaruNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OrochimaruNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * SNAKE and SEN_SNAKE are the only entries that pass 1f, 0.5f to m_20699_. Their first value
	 * is larger than their second, unlike the humanoid 0.6f, 1.8f pair.
	 */
	public static final RegistryObject<EntityType<SnakeEntity>> SNAKE = register("snake",
			EntityType.Builder.<SnakeEntity>m_20704_(SnakeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SnakeEntity::new).m_20699_(1f, 0.5f));
	/**
	 * DAITOPPA uses the projectile-like shape of FIREBALL: MONSTER, with m_20719_, and 0.6f, 0.6f.
	 * It keeps interval 3 rather than the per-tick interval of the MISC entries.
	 */
	public static final RegistryObject<EntityType<DaitoppaEntity>> DAITOPPA = register("daitoppa",
			EntityType.Builder.<DaitoppaEntity>m_20704_(DaitoppaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DaitoppaEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<SenSnakeEntity>> SEN_SNAKE = register("sen_snake",
			EntityType.Builder.<SenSnakeEntity>m_20704_(SenSnakeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SenSnakeEntity::new).m_20699_(1f, 0.5f));
	/**
	 * NINE_TAILS_4 passes 1f, 1.2f and calls m_20719_. It is separate from NINETAILS and KURAMA
	 * further down, which use 5f, 20f and 5f, 16f.
	 */
	public static final RegistryObject<EntityType<NineTails4Entity>> NINE_TAILS_4 = register("nine_tails_4",
			EntityType.Builder.<NineTails4Entity>m_20704_(NineTails4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NineTails4Entity::new).m_20719_().m_20699_(1f, 1.2f));
	/**
	 * NINE_TAILS_HANDS has the dummy shape: m_20719_ followed by 0.6f, 1.8f.
	 */
	public static final RegistryObject<EntityType<NineTailsHandsEntity>> NINE_TAILS_HANDS = register("nine_tails_hands",
			EntityType.Builder.<NineTailsHandsEntity>m_20704_(NineTailsHandsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NineTailsHandsEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * TAILBEAST_BOMB (0.6f, 0.6f) and TAILBEAST_BOMB_BIG (2f, 2f) share every other setting. The
	 * second is the larger square pair, with both values at 2f.
	 */
	public static final RegistryObject<EntityType<TailbeastBombEntity>> TAILBEAST_BOMB = register("tailbeast_bomb",
			EntityType.Builder.<TailbeastBombEntity>m_20704_(TailbeastBombEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TailbeastBombEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * NINETAILS does not call m_20719_, unlike KURAMA with its similar 5f, 16f pair. That m_20719_
	 * difference is the only builder difference between the two besides the floats.
	 */
	public static final RegistryObject<EntityType<NinetailsEntity>> NINETAILS = register("ninetails",
			EntityType.Builder.<NinetailsEntity>m_20704_(NinetailsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NinetailsEntity::new).m_20699_(5f, 20f));
	public static final RegistryObject<EntityType<TailbeastBombBigEntity>> TAILBEAST_BOMB_BIG = register("tailbeast_bomb_big",
			EntityType.Builder.<TailbeastBombBigEntity>m_20704_(TailbeastBombBigEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TailbeastBombBigEntity::new).m_20719_().m_20699_(2f, 2f));
	/**
	 * TAILBEAST_DUMMY follows the dummy pattern used by RASENSHURIKEN_DUMMY: MONSTER, m_20719_,
	 * 0.6f, 1.8f.
	 */
	public static final RegistryObject<EntityType<TailbeastDummyEntity>> TAILBEAST_DUMMY = register("tailbeast_dummy",
			EntityType.Builder.<TailbeastDummyEntity>m_20704_(TailbeastDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TailbeastDummyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KillerBeeNPCEntity>> KILLER_BEE_NPC = register("killer_bee_npc",
			EntityType.Builder.<KillerBeeNPCEntity>m_20704_(KillerBeeNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KillerBeeNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * SHURIKEN is the second MISC entry. It sets the client factory before the velocity and
	 * tracking settings, as every MISC entry does, whereas the MONSTER and CREATURE entries set it
	 * after the update interval. Its setUpdateInterval(1) keeps clients in sync every tick.
	 */
	public static final RegistryObject<EntityType<ShurikenEntity>> SHURIKEN = register("shuriken",
			EntityType.Builder.<ShurikenEntity>m_20704_(ShurikenEntity::new, MobCategory.MISC).setCustomClientFactory(ShurikenEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TenTenNPCEntity>> TEN_TEN_NPC = register("ten_ten_npc",
			EntityType.Builder.<TenTenNPCEntity>m_20704_(TenTenNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TenTenNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * KUNAI is MISC, so there is no KunaiEntity.init() or attribute line below. Between
	 * TenTenNPCEntity.init() and MinatoNPCEntity.init() nothing else is called.
	 */
	public static final RegistryObject<EntityType<KunaiEntity>> KUNAI = register("kunai",
			EntityType.Builder.<KunaiEntity>m_20704_(KunaiEntity::new, MobCategory.MISC).setCustomClientFactory(KunaiEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MinatoNPCEntity>> MINATO_NPC = register("minato_npc",
			EntityType.Builder.<MinatoNPCEntity>m_20704_(MinatoNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MinatoNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * HIRAISHIN_KUNAI and HIRAISHIN_KUNAI_2 are both MISC with identical settings. They are two
	 * distinct EntityType objects, so code that checks for one type does not match the other.
	 */
	public static final RegistryObject<EntityType<HiraishinKunaiEntity>> HIRAISHIN_KUNAI = register("hiraishin_kunai",
			EntityType.Builder.<HiraishinKunaiEntity>m_20704_(HiraishinKunaiEntity::new, MobCategory.MISC).setCustomClientFactory(HiraishinKunaiEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HiraishinKunai2Entity>> HIRAISHIN_KUNAI_2 = register("hiraishin_kunai_2",
			EntityType.Builder.<HiraishinKunai2Entity>m_20704_(HiraishinKunai2Entity::new, MobCategory.MISC).setCustomClientFactory(HiraishinKunai2Entity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * TEUCHI_NPC and AYAME_NPC are MONSTER entries with the humanoid pair. Their category still
	 * counts them toward the hostile natural-spawn cap, whatever their classes do.
	 */
	public static final RegistryObject<EntityType<TeuchiNPCEntity>> TEUCHI_NPC = register("teuchi_npc",
			EntityType.Builder.<TeuchiNPCEntity>m_20704_(TeuchiNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TeuchiNPCEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AyameNPCEntity>> AYAME_NPC = register("ayame_npc",
			EntityType.Builder.<AyameNPCEntity>m_20704_(AyameNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AyameNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * GAARA_SAND and SABAKUKYU_SAND are the only entries that pass 0.4f, 0.4f. Both call m_20719_
	 * and share every other setting.
	 */
	public static final RegistryObject<EntityType<GaaraSandEntity>> GAARA_SAND = register("gaara_sand",
			EntityType.Builder.<GaaraSandEntity>m_20704_(GaaraSandEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GaaraSandEntity::new).m_20719_().m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<GaaraNPCEntity>> GAARA_NPC = register("gaara_npc",
			EntityType.Builder.<GaaraNPCEntity>m_20704_(GaaraNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GaaraNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * SAND_SHURIKEN is MISC, so GaaraNPCEntity.init() is followed directly by
	 * SabakukyuSandEntity.init() in the setup list.
	 */
	public static final RegistryObject<EntityType<SandShurikenEntity>> SAND_SHURIKEN = register("sand_shuriken",
			EntityType.Builder.<SandShurikenEntity>m_20704_(SandShurikenEntity::new, MobCategory.MISC).setCustomClientFactory(SandShurikenEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SabakukyuSandEntity>> SABAKUKYU_SAND = register("sabakukyu_sand",
			EntityType.Builder.<SabakukyuSandEntity>m_20704_(SabakukyuSandEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SabakukyuSandEntity::new).m_20719_().m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<GaaraSandCloneEntity>> GAARA_SAND_CLONE = register("gaara_sand_clone",
			EntityType.Builder.<GaaraSandCloneEntity>m_20704_(GaaraSandCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GaaraSandCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * RYUSA_BAKURYU_DUMMY passes the square 0.6f, 0.6f pair, unlike the 0.6f, 1.8f dummies such as
	 * TAILBEAST_DUMMY. Builder settings differ among dummies, so the name suffix says nothing
	 * about these values.
	 */
	public static final RegistryObject<EntityType<RyusaBakuryuDummyEntity>> RYUSA_BAKURYU_DUMMY = register("ryusa_bakuryu_dummy",
			EntityType.Builder.<RyusaBakuryuDummyEntity>m_20704_(RyusaBakuryuDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RyusaBakuryuDummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * SAND_ARM passes the square pair 1.8f, 1.8f with m_20719_.
	 */
	public static final RegistryObject<EntityType<SandArmEntity>> SAND_ARM = register("sand_arm",
			EntityType.Builder.<SandArmEntity>m_20704_(SandArmEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SandArmEntity::new).m_20719_().m_20699_(1.8f, 1.8f));
	/**
	 * ITACHI_CLONE has tracking range 100, while ITACHI_NPC above uses 64 with otherwise identical
	 * builder settings.
	 */
	public static final RegistryObject<EntityType<ItachiCloneEntity>> ITACHI_CLONE = register("itachi_clone",
			EntityType.Builder.<ItachiCloneEntity>m_20704_(ItachiCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(ItachiCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * YASAKA_NO_MAGATAMA passes 1.2f, 0.6f. HAKKE_FUIN_ALTAR (1.5f, 0.6f) is the other m_20719_
	 * entry whose first float exceeds its second.
	 */
	public static final RegistryObject<EntityType<YasakaNoMagatamaEntity>> YASAKA_NO_MAGATAMA = register("yasaka_no_magatama",
			EntityType.Builder.<YasakaNoMagatamaEntity>m_20704_(YasakaNoMagatamaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YasakaNoMagatamaEntity::new).m_20719_().m_20699_(1.2f, 0.6f));
	/**
	 * HOUSENKA_SHOOT is MISC. Its absence from the setup list is why WhiteZetsuEntity.init()
	 * directly follows YasakaNoMagatamaEntity.init().
	 */
	public static final RegistryObject<EntityType<HousenkaShootEntity>> HOUSENKA_SHOOT = register("housenka_shoot",
			EntityType.Builder.<HousenkaShootEntity>m_20704_(HousenkaShootEntity::new, MobCategory.MISC).setCustomClientFactory(HousenkaShootEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WhiteZetsuEntity>> WHITE_ZETSU = register("white_zetsu",
			EntityType.Builder.<WhiteZetsuEntity>m_20704_(WhiteZetsuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WhiteZetsuEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three Uchiha entries are the first to use MobCategory.CREATURE, so they count toward the
	 * passive-creature natural-spawn cap rather than the hostile one. Unlike MISC entries,
	 * CREATURE entries still get init() and attribute lines below.
	 */
	public static final RegistryObject<EntityType<UchihaNPC1Entity>> UCHIHA_NPC_1 = register("uchiha_npc_1",
			EntityType.Builder.<UchihaNPC1Entity>m_20704_(UchihaNPC1Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(UchihaNPC1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UchihaNPC2Entity>> UCHIHA_NPC_2 = register("uchiha_npc_2",
			EntityType.Builder.<UchihaNPC2Entity>m_20704_(UchihaNPC2Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(UchihaNPC2Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UchihaNPC3Entity>> UCHIHA_NPC_3 = register("uchiha_npc_3",
			EntityType.Builder.<UchihaNPC3Entity>m_20704_(UchihaNPC3Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(UchihaNPC3Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * MIZURANPA, SUIRO, GORYUKA, HIRUDORA, YAGAI and MAKYO_HYOSHO all share this exact chain:
	 * MONSTER, 64, 3, m_20719_, 0.6f, 0.6f. Only the class and name vary between them.
	 */
	public static final RegistryObject<EntityType<MizuranpaEntity>> MIZURANPA = register("mizuranpa",
			EntityType.Builder.<MizuranpaEntity>m_20704_(MizuranpaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MizuranpaEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * SUIRYUDAN_NO_JUTSU passes 0.6f, 1f, the same pair as SHINKUHA_DUMMY further down.
	 */
	public static final RegistryObject<EntityType<SuiryudanNoJutsuEntity>> SUIRYUDAN_NO_JUTSU = register("suiryudan_no_jutsu",
			EntityType.Builder.<SuiryudanNoJutsuEntity>m_20704_(SuiryudanNoJutsuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SuiryudanNoJutsuEntity::new).m_20719_().m_20699_(0.6f, 1f));
	/**
	 * RAIKYU passes 0.2f, 0.2f, the smallest non-zero pair in the class, yet it does not call
	 * m_20719_, unlike most of the small square entries.
	 */
	public static final RegistryObject<EntityType<RaikyuEntity>> RAIKYU = register("raikyu",
			EntityType.Builder.<RaikyuEntity>m_20704_(RaikyuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RaikyuEntity::new).m_20699_(0.2f, 0.2f));
	public static final RegistryObject<EntityType<SuiroEntity>> SUIRO = register("suiro",
			EntityType.Builder.<SuiroEntity>m_20704_(SuiroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SuiroEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<GoryukaEntity>> GORYUKA = register("goryuka",
			EntityType.Builder.<GoryukaEntity>m_20704_(GoryukaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GoryukaEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * DORYO_DANGO passes 1f, 1f with m_20719_, the same pair as SASUKE_SUSANOO_ARROW.
	 */
	public static final RegistryObject<EntityType<DoryoDangoEntity>> DORYO_DANGO = register("doryo_dango",
			EntityType.Builder.<DoryoDangoEntity>m_20704_(DoryoDangoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DoryoDangoEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HakuNPCEntity>> HAKU_NPC = register("haku_npc",
			EntityType.Builder.<HakuNPCEntity>m_20704_(HakuNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HakuNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * HAKU_MIRROR passes 0.6f, 2.5f without m_20719_. That second value is larger than the
	 * humanoid 1.8f while the first value stays the same.
	 */
	public static final RegistryObject<EntityType<HakuMirrorEntity>> HAKU_MIRROR = register("haku_mirror",
			EntityType.Builder.<HakuMirrorEntity>m_20704_(HakuMirrorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HakuMirrorEntity::new).m_20699_(0.6f, 2.5f));
	public static final RegistryObject<EntityType<SensatsuSuishoDummyEntity>> SENSATSU_SUISHO_DUMMY = register("sensatsu_suisho_dummy",
			EntityType.Builder.<SensatsuSuishoDummyEntity>m_20704_(SensatsuSuishoDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SensatsuSuishoDummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * SENSATSU_SUISHO_NEEDLE is MISC, while its partner SENSATSU_SUISHO_DUMMY above is MONSTER. So
	 * only the dummy gets init() and an attribute entry.
	 */
	public static final RegistryObject<EntityType<SensatsuSuishoNeedleEntity>> SENSATSU_SUISHO_NEEDLE = register("sensatsu_suisho_needle",
			EntityType.Builder.<SensatsuSuishoNeedleEntity>m_20704_(SensatsuSuishoNeedleEntity::new, MobCategory.MISC).setCustomClientFactory(SensatsuSuishoNeedleEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * HAKU_ICE_SPEAR calls m_20719_ with 0.6f, 1.8f, the dummy pattern, even though its name does
	 * not say dummy.
	 */
	public static final RegistryObject<EntityType<HakuIceSpearEntity>> HAKU_ICE_SPEAR = register("haku_ice_spear",
			EntityType.Builder.<HakuIceSpearEntity>m_20704_(HakuIceSpearEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HakuIceSpearEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HakuNeedleShootEntity>> HAKU_NEEDLE_SHOOT = register("haku_needle_shoot",
			EntityType.Builder.<HakuNeedleShootEntity>m_20704_(HakuNeedleShootEntity::new, MobCategory.MISC).setCustomClientFactory(HakuNeedleShootEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MakyoHyoshoEntity>> MAKYO_HYOSHO = register("makyo_hyosho",
			EntityType.Builder.<MakyoHyoshoEntity>m_20704_(MakyoHyoshoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MakyoHyoshoEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<HirudoraEntity>> HIRUDORA = register("hirudora",
			EntityType.Builder.<HirudoraEntity>m_20704_(HirudoraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HirudoraEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<YagaiEntity>> YAGAI = register("yagai",
			EntityType.Builder.<YagaiEntity>m_20704_(YagaiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YagaiEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * WILD_BOAR passes 2f, 3.5f and uses the standard MONSTER chain without m_20719_.
	 */
	public static final RegistryObject<EntityType<WildBoarEntity>> WILD_BOAR = register("wild_boar",
			EntityType.Builder.<WildBoarEntity>m_20704_(WildBoarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WildBoarEntity::new).m_20699_(2f, 3.5f));
	public static final RegistryObject<EntityType<MissingNinEntity>> MISSING_NIN = register("missing_nin",
			EntityType.Builder.<MissingNinEntity>m_20704_(MissingNinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MissingNinEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * KONOHA_ANBU is the humanoid entry with tracking range 100. The other village-ninja entries
	 * near the end of the class use 64.
	 */
	public static final RegistryObject<EntityType<KonohaAnbuEntity>> KONOHA_ANBU = register("konoha_anbu",
			EntityType.Builder.<KonohaAnbuEntity>m_20704_(KonohaAnbuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(KonohaAnbuEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MightGuyNPCEntity>> MIGHT_GUY_NPC = register("might_guy_npc",
			EntityType.Builder.<MightGuyNPCEntity>m_20704_(MightGuyNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MightGuyNPCEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KakashiNPCEntity>> KAKASHI_NPC = register("kakashi_npc",
			EntityType.Builder.<KakashiNPCEntity>m_20704_(KakashiNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KakashiNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * MISSING_NIN, MISSING_NIN_WILD, MISSING_NIN_SPAWN and MISSING_NIN_CAMP are four separate
	 * types with identical builder chains. Their registry names must stay distinct for
	 * DeferredRegister to accept them.
	 */
	public static final RegistryObject<EntityType<MissingNinWildEntity>> MISSING_NIN_WILD = register("missing_nin_wild",
			EntityType.Builder.<MissingNinWildEntity>m_20704_(MissingNinWildEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MissingNinWildEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MissingNinSpawnEntity>> MISSING_NIN_SPAWN = register("missing_nin_spawn",
			EntityType.Builder.<MissingNinSpawnEntity>m_20704_(MissingNinSpawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MissingNinSpawnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IrukaNPCEntity>> IRUKA_NPC = register("iruka_npc",
			EntityType.Builder.<IrukaNPCEntity>m_20704_(IrukaNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(IrukaNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * BANSHO_TENIN_DUMMY shares KIRIN's 0.6f, 0.1f pair and m_20719_ call.
	 */
	public static final RegistryObject<EntityType<BanshoTeninDummyEntity>> BANSHO_TENIN_DUMMY = register("bansho_tenin_dummy",
			EntityType.Builder.<BanshoTeninDummyEntity>m_20704_(BanshoTeninDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BanshoTeninDummyEntity::new).m_20719_().m_20699_(0.6f, 0.1f));
	public static final RegistryObject<EntityType<SasukeSusanooArrowEntity>> SASUKE_SUSANOO_ARROW = register("sasuke_susanoo_arrow",
			EntityType.Builder.<SasukeSusanooArrowEntity>m_20704_(SasukeSusanooArrowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SasukeSusanooArrowEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * MYSTERIOUS_TRADER_NPC is a CREATURE entry, so it counts toward the passive cap, unlike the
	 * MONSTER-filed TEUCHI_NPC and AYAME_NPC.
	 */
	public static final RegistryObject<EntityType<MysteriousTraderNPCEntity>> MYSTERIOUS_TRADER_NPC = register("mysterious_trader_npc",
			EntityType.Builder.<MysteriousTraderNPCEntity>m_20704_(MysteriousTraderNPCEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MysteriousTraderNPCEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HakkeshoKaitenEntity>> HAKKESHO_KAITEN = register("hakkesho_kaiten",
			EntityType.Builder.<HakkeshoKaitenEntity>m_20704_(HakkeshoKaitenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HakkeshoKaitenEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * GOREMU is the only entry with tracking range 32, half the usual 64. It passes 1.6f, 5f and
	 * calls m_20719_.
	 */
	public static final RegistryObject<EntityType<GoremuEntity>> GOREMU = register("goremu",
			EntityType.Builder.<GoremuEntity>m_20704_(GoremuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(32)
					.setUpdateInterval(3).setCustomClientFactory(GoremuEntity::new).m_20719_().m_20699_(1.6f, 5f));
	public static final RegistryObject<EntityType<HyugaNPCEntity>> HYUGA_NPC = register("hyuga_npc",
			EntityType.Builder.<HyugaNPCEntity>m_20704_(HyugaNPCEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HyugaNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * EIGHT_TRIGRAMS is the only CREATURE entry that calls m_20719_. It passes 1f, 0.1f.
	 */
	public static final RegistryObject<EntityType<EightTrigramsEntity>> EIGHT_TRIGRAMS = register("eight_trigrams",
			EntityType.Builder.<EightTrigramsEntity>m_20704_(EightTrigramsEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(EightTrigramsEntity::new).m_20719_().m_20699_(1f, 0.1f));
	public static final RegistryObject<EntityType<NejiNPCEntity>> NEJI_NPC = register("neji_npc",
			EntityType.Builder.<NejiNPCEntity>m_20704_(NejiNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NejiNPCEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KakashiTestNPCEntity>> KAKASHI_TEST_NPC = register("kakashi_test_npc",
			EntityType.Builder.<KakashiTestNPCEntity>m_20704_(KakashiTestNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KakashiTestNPCEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MissingNinCampEntity>> MISSING_NIN_CAMP = register("missing_nin_camp",
			EntityType.Builder.<MissingNinCampEntity>m_20704_(MissingNinCampEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MissingNinCampEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MisoNPCEntity>> MISO_NPC = register("miso_npc",
			EntityType.Builder.<MisoNPCEntity>m_20704_(MisoNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MisoNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * KURAMA passes 5f, 16f and calls m_20719_, whereas NINETAILS with a similar pair does not.
	 */
	public static final RegistryObject<EntityType<KuramaEntity>> KURAMA = register("kurama",
			EntityType.Builder.<KuramaEntity>m_20704_(KuramaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KuramaEntity::new).m_20719_().m_20699_(5f, 16f));
	/**
	 * The Sphere*Dummy entries share one chain (MONSTER, 64, 3, m_20719_, 0.6f, 0.6f); only the
	 * number in the name differs. They are not declared in numeric order: 25 follows 100, then 2,
	 * 6-no-sound, 17 and 3 appear further down. The init and attribute lists follow this same
	 * declaration order.
	 */
	public static final RegistryObject<EntityType<Sphere4DummyEntity>> SPHERE_4_DUMMY = register("sphere_4_dummy",
			EntityType.Builder.<Sphere4DummyEntity>m_20704_(Sphere4DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere4DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere6DummyEntity>> SPHERE_6_DUMMY = register("sphere_6_dummy",
			EntityType.Builder.<Sphere6DummyEntity>m_20704_(Sphere6DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere6DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere8DummyEntity>> SPHERE_8_DUMMY = register("sphere_8_dummy",
			EntityType.Builder.<Sphere8DummyEntity>m_20704_(Sphere8DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere8DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere10DummyEntity>> SPHERE_10_DUMMY = register("sphere_10_dummy",
			EntityType.Builder.<Sphere10DummyEntity>m_20704_(Sphere10DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere10DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere20DummyEntity>> SPHERE_20_DUMMY = register("sphere_20_dummy",
			EntityType.Builder.<Sphere20DummyEntity>m_20704_(Sphere20DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere20DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere40DummyEntity>> SPHERE_40_DUMMY = register("sphere_40_dummy",
			EntityType.Builder.<Sphere40DummyEntity>m_20704_(Sphere40DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere40DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere60DummyEntity>> SPHERE_60_DUMMY = register("sphere_60_dummy",
			EntityType.Builder.<Sphere60DummyEntity>m_20704_(Sphere60DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere60DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere80DummyEntity>> SPHERE_80_DUMMY = register("sphere_80_dummy",
			EntityType.Builder.<Sphere80DummyEntity>m_20704_(Sphere80DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere80DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere100DummyEntity>> SPHERE_100_DUMMY = register("sphere_100_dummy",
			EntityType.Builder.<Sphere100DummyEntity>m_20704_(Sphere100DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere100DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere25DummyEntity>> SPHERE_25_DUMMY = register("sphere_25_dummy",
			EntityType.Builder.<Sphere25DummyEntity>m_20704_(Sphere25DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere25DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * SASUKE_PERFECT passes 5f, 45f, the largest second float in this class. It calls m_20719_
	 * like the other large Susanoo-related entries.
	 */
	public static final RegistryObject<EntityType<SasukePerfectEntity>> SASUKE_PERFECT = register("sasuke_perfect",
			EntityType.Builder.<SasukePerfectEntity>m_20704_(SasukePerfectEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SasukePerfectEntity::new).m_20719_().m_20699_(5f, 45f));
	public static final RegistryObject<EntityType<SusanooAttackDummyEntity>> SUSANOO_ATTACK_DUMMY = register("susanoo_attack_dummy",
			EntityType.Builder.<SusanooAttackDummyEntity>m_20704_(SusanooAttackDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SusanooAttackDummyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TsunadeNPCEntity>> TSUNADE_NPC = register("tsunade_npc",
			EntityType.Builder.<TsunadeNPCEntity>m_20704_(TsunadeNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TsunadeNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * BANDIT is registered as CREATURE, not MONSTER, so it counts toward the passive-creature
	 * spawn cap even though MISSING_NIN and similar entries are MONSTER.
	 */
	public static final RegistryObject<EntityType<BanditEntity>> BANDIT = register("bandit", EntityType.Builder.<BanditEntity>m_20704_(BanditEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BanditEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HaijinkagureDummyEntity>> HAIJINKAGURE_DUMMY = register("haijinkagure_dummy",
			EntityType.Builder.<HaijinkagureDummyEntity>m_20704_(HaijinkagureDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HaijinkagureDummyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShinkuhaDummyEntity>> SHINKUHA_DUMMY = register("shinkuha_dummy", EntityType.Builder.<ShinkuhaDummyEntity>m_20704_(ShinkuhaDummyEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShinkuhaDummyEntity::new).m_20719_().m_20699_(0.6f, 1f));
	public static final RegistryObject<EntityType<Sphere2DummyEntity>> SPHERE_2_DUMMY = register("sphere_2_dummy",
			EntityType.Builder.<Sphere2DummyEntity>m_20704_(Sphere2DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere2DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * KONGO_FUSA, HAKKE_FUIN, KAGE_NUI_NO_JUTSU, KAGE_KUBISHIBARI, MOKUSATSU_SHIBARI and
	 * SASHIKI_ENTITY all pass 0.1f, 1.8f with m_20719_. Their first value is the smallest used
	 * here.
	 */
	public static final RegistryObject<EntityType<KongoFusaEntity>> KONGO_FUSA = register("kongo_fusa",
			EntityType.Builder.<KongoFusaEntity>m_20704_(KongoFusaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KongoFusaEntity::new).m_20719_().m_20699_(0.1f, 1.8f));
	public static final RegistryObject<EntityType<HakkeFuinEntity>> HAKKE_FUIN = register("hakke_fuin", EntityType.Builder.<HakkeFuinEntity>m_20704_(HakkeFuinEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HakkeFuinEntity::new).m_20719_().m_20699_(0.1f, 1.8f));
	/**
	 * FUIN_DUMMY does not call m_20719_, unlike HAKKE_FUIN above and most other *_dummy entries.
	 * It uses the plain humanoid chain.
	 */
	public static final RegistryObject<EntityType<FuinDummyEntity>> FUIN_DUMMY = register("fuin_dummy", EntityType.Builder.<FuinDummyEntity>m_20704_(FuinDummyEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FuinDummyEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HakkeFuinAltarEntity>> HAKKE_FUIN_ALTAR = register("hakke_fuin_altar",
			EntityType.Builder.<HakkeFuinAltarEntity>m_20704_(HakkeFuinAltarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HakkeFuinAltarEntity::new).m_20719_().m_20699_(1.5f, 0.6f));
	public static final RegistryObject<EntityType<KageNuiNoJutsuEntity>> KAGE_NUI_NO_JUTSU = register("kage_nui_no_jutsu",
			EntityType.Builder.<KageNuiNoJutsuEntity>m_20704_(KageNuiNoJutsuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KageNuiNoJutsuEntity::new).m_20719_().m_20699_(0.1f, 1.8f));
	public static final RegistryObject<EntityType<KageKubishibariEntity>> KAGE_KUBISHIBARI = register("kage_kubishibari",
			EntityType.Builder.<KageKubishibariEntity>m_20704_(KageKubishibariEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KageKubishibariEntity::new).m_20719_().m_20699_(0.1f, 1.8f));
	public static final RegistryObject<EntityType<MokusatsuShibariEntity>> MOKUSATSU_SHIBARI = register("mokusatsu_shibari",
			EntityType.Builder.<MokusatsuShibariEntity>m_20704_(MokusatsuShibariEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MokusatsuShibariEntity::new).m_20719_().m_20699_(0.1f, 1.8f));
	public static final RegistryObject<EntityType<SashikiEntityEntity>> SASHIKI_ENTITY = register("sashiki_entity",
			EntityType.Builder.<SashikiEntityEntity>m_20704_(SashikiEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SashikiEntityEntity::new).m_20719_().m_20699_(0.1f, 1.8f));
	/**
	 * SASHIKI_PROJECTILE is MISC and SASHIKI_ENTITY is MONSTER, so in the setup list
	 * SashikiEntityEntity.init() is followed directly by RaijuTsuigaEntity.init().
	 */
	public static final RegistryObject<EntityType<SashikiProjectileEntity>> SASHIKI_PROJECTILE = register("sashiki_projectile",
			EntityType.Builder.<SashikiProjectileEntity>m_20704_(SashikiProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(SashikiProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * RAIJU_TSUIGA passes 0.8f, 1.4f with m_20719_. No other entry uses that pair.
	 */
	public static final RegistryObject<EntityType<RaijuTsuigaEntity>> RAIJU_TSUIGA = register("raiju_tsuiga",
			EntityType.Builder.<RaijuTsuigaEntity>m_20704_(RaijuTsuigaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RaijuTsuigaEntity::new).m_20719_().m_20699_(0.8f, 1.4f));
	public static final RegistryObject<EntityType<SasukeNPCEntity>> SASUKE_NPC = register("sasuke_npc",
			EntityType.Builder.<SasukeNPCEntity>m_20704_(SasukeNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SasukeNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The four chibaku_tensei entries share identical chains (m_20719_, 0.6f, 0.6f). They differ
	 * only by class and name.
	 */
	public static final RegistryObject<EntityType<ChibakuTenseiEntity>> CHIBAKU_TENSEI = register("chibaku_tensei",
			EntityType.Builder.<ChibakuTenseiEntity>m_20704_(ChibakuTenseiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ChibakuTenseiEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<ChibakuTenseiDummyEntity>> CHIBAKU_TENSEI_DUMMY = register("chibaku_tensei_dummy",
			EntityType.Builder.<ChibakuTenseiDummyEntity>m_20704_(ChibakuTenseiDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChibakuTenseiDummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<ChibakuTenseiBlockEntity>> CHIBAKU_TENSEI_BLOCK = register("chibaku_tensei_block",
			EntityType.Builder.<ChibakuTenseiBlockEntity>m_20704_(ChibakuTenseiBlockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChibakuTenseiBlockEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<ChibakuTenseiTPDummyEntity>> CHIBAKU_TENSEI_TP_DUMMY = register("chibaku_tensei_tp_dummy",
			EntityType.Builder.<ChibakuTenseiTPDummyEntity>m_20704_(ChibakuTenseiTPDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ChibakuTenseiTPDummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<GoryukaUPEntity>> GORYUKA_UP = register("goryuka_up",
			EntityType.Builder.<GoryukaUPEntity>m_20704_(GoryukaUPEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GoryukaUPEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<Sphere6DummyNoSoundEntity>> SPHERE_6_DUMMY_NO_SOUND = register("sphere_6_dummy_no_sound",
			EntityType.Builder.<Sphere6DummyNoSoundEntity>m_20704_(Sphere6DummyNoSoundEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Sphere6DummyNoSoundEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * SASUKE_COMPLETE_ENTITY, SASUKE_RIB_ENTITY and SASUKE_SKELETON_ENTITY are the only entries
	 * that pass 0.0f, 0.0f to m_20699_. All three call m_20719_ first.
	 */
	public static final RegistryObject<EntityType<SasukeCompleteEntityEntity>> SASUKE_COMPLETE_ENTITY = register("sasuke_complete_entity",
			EntityType.Builder.<SasukeCompleteEntityEntity>m_20704_(SasukeCompleteEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SasukeCompleteEntityEntity::new).m_20719_().m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<SasukeRibEntityEntity>> SASUKE_RIB_ENTITY = register("sasuke_rib_entity", EntityType.Builder.<SasukeRibEntityEntity>m_20704_(SasukeRibEntityEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SasukeRibEntityEntity::new).m_20719_().m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<SasukeSkeletonEntityEntity>> SASUKE_SKELETON_ENTITY = register("sasuke_skeleton_entity",
			EntityType.Builder.<SasukeSkeletonEntityEntity>m_20704_(SasukeSkeletonEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SasukeSkeletonEntityEntity::new).m_20719_().m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<Sphere17DummyEntity>> SPHERE_17_DUMMY = register("sphere_17_dummy",
			EntityType.Builder.<Sphere17DummyEntity>m_20704_(Sphere17DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere17DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<PlayerDummyEntity>> PLAYER_DUMMY = register("player_dummy", EntityType.Builder.<PlayerDummyEntity>m_20704_(PlayerDummyEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PlayerDummyEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The fifteen village-rank entries, from KUMO_GENIN to KONOHA_JONIN, are all CREATURE with the
	 * humanoid chain. The five *_NINJA_SPAWN entries after them are MONSTER, so the spawn types
	 * and the rank types count toward different natural-spawn caps.
	 */
	public static final RegistryObject<EntityType<KumoGeninEntity>> KUMO_GENIN = register("kumo_genin", EntityType.Builder.<KumoGeninEntity>m_20704_(KumoGeninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KumoGeninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KumoChuninEntity>> KUMO_CHUNIN = register("kumo_chunin", EntityType.Builder.<KumoChuninEntity>m_20704_(KumoChuninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KumoChuninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KumoJoninEntity>> KUMO_JONIN = register("kumo_jonin", EntityType.Builder.<KumoJoninEntity>m_20704_(KumoJoninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KumoJoninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KiriGeninEntity>> KIRI_GENIN = register("kiri_genin", EntityType.Builder.<KiriGeninEntity>m_20704_(KiriGeninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KiriGeninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KiriChuninEntity>> KIRI_CHUNIN = register("kiri_chunin", EntityType.Builder.<KiriChuninEntity>m_20704_(KiriChuninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KiriChuninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KiriJoninEntity>> KIRI_JONIN = register("kiri_jonin", EntityType.Builder.<KiriJoninEntity>m_20704_(KiriJoninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KiriJoninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IwaGeninEntity>> IWA_GENIN = register("iwa_genin", EntityType.Builder.<IwaGeninEntity>m_20704_(IwaGeninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IwaGeninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IwaChuninEntity>> IWA_CHUNIN = register("iwa_chunin", EntityType.Builder.<IwaChuninEntity>m_20704_(IwaChuninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IwaChuninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IwaJoninEntity>> IWA_JONIN = register("iwa_jonin", EntityType.Builder.<IwaJoninEntity>m_20704_(IwaJoninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IwaJoninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SunaGeninEntity>> SUNA_GENIN = register("suna_genin", EntityType.Builder.<SunaGeninEntity>m_20704_(SunaGeninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SunaGeninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SunaChuninEntity>> SUNA_CHUNIN = register("suna_chunin", EntityType.Builder.<SunaChuninEntity>m_20704_(SunaChuninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SunaChuninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SunaJoninEntity>> SUNA_JONIN = register("suna_jonin", EntityType.Builder.<SunaJoninEntity>m_20704_(SunaJoninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SunaJoninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KonohaGeninEntity>> KONOHA_GENIN = register("konoha_genin", EntityType.Builder.<KonohaGeninEntity>m_20704_(KonohaGeninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KonohaGeninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KonohaChuninEntity>> KONOHA_CHUNIN = register("konoha_chunin", EntityType.Builder.<KonohaChuninEntity>m_20704_(KonohaChuninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KonohaChuninEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KonohaJoninEntity>> KONOHA_JONIN = register("konoha_jonin", EntityType.Builder.<KonohaJoninEntity>m_20704_(KonohaJoninEntity::new, MobCategory.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KonohaJoninEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * These spawn entries use the same chain as the rank entries above, except for the MONSTER
	 * category.
	 */
	public static final RegistryObject<EntityType<KonohaNinjaSpawnEntity>> KONOHA_NINJA_SPAWN = register("konoha_ninja_spawn",
			EntityType.Builder.<KonohaNinjaSpawnEntity>m_20704_(KonohaNinjaSpawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KonohaNinjaSpawnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SunaNinjaSpawnEntity>> SUNA_NINJA_SPAWN = register("suna_ninja_spawn",
			EntityType.Builder.<SunaNinjaSpawnEntity>m_20704_(SunaNinjaSpawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SunaNinjaSpawnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KumoNinjaSpawnEntity>> KUMO_NINJA_SPAWN = register("kumo_ninja_spawn",
			EntityType.Builder.<KumoNinjaSpawnEntity>m_20704_(KumoNinjaSpawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KumoNinjaSpawnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KiriNinjaSpawnEntity>> KIRI_NINJA_SPAWN = register("kiri_ninja_spawn",
			EntityType.Builder.<KiriNinjaSpawnEntity>m_20704_(KiriNinjaSpawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KiriNinjaSpawnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IwaNinjaSpawnEntity>> IWA_NINJA_SPAWN = register("iwa_ninja_spawn",
			EntityType.Builder.<IwaNinjaSpawnEntity>m_20704_(IwaNinjaSpawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(IwaNinjaSpawnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Sphere3DummyEntity>> SPHERE_3_DUMMY = register("sphere_3_dummy",
			EntityType.Builder.<Sphere3DummyEntity>m_20704_(Sphere3DummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(Sphere3DummyEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<PainNPCEntity>> PAIN_NPC = register("pain_npc", EntityType.Builder.<PainNPCEntity>m_20704_(PainNPCEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PainNPCEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * BLACK_RECEIVER is the last MISC entry. PainNPCEntity.init() is therefore followed directly
	 * by KingOfHellEntity.init().
	 */
	public static final RegistryObject<EntityType<BlackReceiverEntity>> BLACK_RECEIVER = register("black_receiver",
			EntityType.Builder.<BlackReceiverEntity>m_20704_(BlackReceiverEntity::new, MobCategory.MISC).setCustomClientFactory(BlackReceiverEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * KING_OF_HELL passes 4.7f, 6.3f with m_20719_. It is the only entry with non-integer values
	 * above 2 in that pair.
	 */
	public static final RegistryObject<EntityType<KingOfHellEntity>> KING_OF_HELL = register("king_of_hell",
			EntityType.Builder.<KingOfHellEntity>m_20704_(KingOfHellEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(KingOfHellEntity::new).m_20719_().m_20699_(4.7f, 6.3f));
	public static final RegistryObject<EntityType<JigokudoNPCEntity>> JIGOKUDO_NPC = register("jigokudo_npc",
			EntityType.Builder.<JigokudoNPCEntity>m_20704_(JigokudoNPCEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(JigokudoNPCEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The helper is generic over the entity class, so each field keeps its exact EntityType<T> and
	 * callers can use .get() without casting. The name is used both as the REGISTRY key and as the
	 * argument to m_20712_, so the two always match. DeferredRegister rejects a repeated name, and
	 * names must follow resource-location rules: lowercase letters, digits, underscore, dash, dot
	 * and slash.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda defers m_20712_ until Forge invokes the supplier during registry processing.
		// Calling it directly in the field initializer would run it at class load, outside the
		// registration phase. The builder is captured by the lambda and reached only through it
		// afterwards.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * This runs on the mod bus after registration. By then the RegistryObject fields resolve, and
	 * any entity class touched inside can refer to them.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common-setup handlers of different mods may run in parallel. enqueueWork defers the
		// runnable to the main thread after that dispatch, so the init() calls do not run
		// concurrently with other mods' queued work. All calls share one lambda, so an exception
		// from any init() skips every call listed after it.
		event.enqueueWork(() -> {
			// Calls follow field declaration order with the MISC entries left out. A new non-MISC
			// type declared above also needs a line here and a put in registerAttributes to match
			// the existing pattern.
			RasenshurikenEntityEntity.init();
			RasenshurikenDummyEntity.init();
			CloneNewEntity.init();
			ChuninCloneEntity.init();
			JoninCloneEntity.init();
			// FireballEntity.init() runs here because FIREBALL is MONSTER. KagutsuchiEntity, the
			// first MISC type, has no line, so ChoOdamaForJiraiyaEntity.init() is followed
			// directly by OrochimaruNPCEntity.init().
			FireballEntity.init();
			JiraiyaNPCEntity.init();
			GamabuntaEntity.init();
			KirinEntity.init();
			ChoOdamaRasenganEntity.init();
			SenpoRasenshurikenEntityEntity.init();
			SenpoRasenshurikenDummyEntity.init();
			ChoOdamaForShadowEntity.init();
			SageCloneEntity.init();
			ItachiNPCEntity.init();
			CrowEntity.init();
			DummyEntity.init();
			ChoOdamaForJiraiyaEntity.init();
			OrochimaruNPCEntity.init();
			SnakeEntity.init();
			DaitoppaEntity.init();
			SenSnakeEntity.init();
			NineTails4Entity.init();
			NineTailsHandsEntity.init();
			TailbeastBombEntity.init();
			NinetailsEntity.init();
			TailbeastBombBigEntity.init();
			TailbeastDummyEntity.init();
			KillerBeeNPCEntity.init();
			// SHURIKEN sits between KILLER_BEE_NPC and TEN_TEN_NPC in the fields but is MISC, so
			// it has no line between these two calls.
			TenTenNPCEntity.init();
			// KUNAI, declared between TEN_TEN_NPC and MINATO_NPC, is MISC and has no call here.
			MinatoNPCEntity.init();
			// HIRAISHIN_KUNAI and HIRAISHIN_KUNAI_2 sit between MINATO_NPC and TEUCHI_NPC in the
			// fields. Both are MISC, so there is no call for either.
			TeuchiNPCEntity.init();
			AyameNPCEntity.init();
			GaaraSandEntity.init();
			GaaraNPCEntity.init();
			SabakukyuSandEntity.init();
			GaaraSandCloneEntity.init();
			RyusaBakuryuDummyEntity.init();
			SandArmEntity.init();
			ItachiCloneEntity.init();
			YasakaNoMagatamaEntity.init();
			WhiteZetsuEntity.init();
			UchihaNPC1Entity.init();
			UchihaNPC2Entity.init();
			UchihaNPC3Entity.init();
			MizuranpaEntity.init();
			SuiryudanNoJutsuEntity.init();
			RaikyuEntity.init();
			SuiroEntity.init();
			GoryukaEntity.init();
			DoryoDangoEntity.init();
			HakuNPCEntity.init();
			HakuMirrorEntity.init();
			// SENSATSU_SUISHO_NEEDLE (MISC) sits between this dummy and HAKU_ICE_SPEAR in the
			// fields and has no call. The same holds for HAKU_NEEDLE_SHOOT before
			// MakyoHyoshoEntity.
			SensatsuSuishoDummyEntity.init();
			HakuIceSpearEntity.init();
			MakyoHyoshoEntity.init();
			HirudoraEntity.init();
			YagaiEntity.init();
			WildBoarEntity.init();
			MissingNinEntity.init();
			KonohaAnbuEntity.init();
			MightGuyNPCEntity.init();
			KakashiNPCEntity.init();
			MissingNinWildEntity.init();
			MissingNinSpawnEntity.init();
			IrukaNPCEntity.init();
			BanshoTeninDummyEntity.init();
			SasukeSusanooArrowEntity.init();
			MysteriousTraderNPCEntity.init();
			HakkeshoKaitenEntity.init();
			GoremuEntity.init();
			HyugaNPCEntity.init();
			EightTrigramsEntity.init();
			NejiNPCEntity.init();
			KakashiTestNPCEntity.init();
			MissingNinCampEntity.init();
			MisoNPCEntity.init();
			KuramaEntity.init();
			Sphere4DummyEntity.init();
			Sphere6DummyEntity.init();
			Sphere8DummyEntity.init();
			Sphere10DummyEntity.init();
			Sphere20DummyEntity.init();
			Sphere40DummyEntity.init();
			Sphere60DummyEntity.init();
			Sphere80DummyEntity.init();
			Sphere100DummyEntity.init();
			// The sphere calls follow field order, not numeric order. Sphere25 comes after
			// Sphere100, matching the field list.
			Sphere25DummyEntity.init();
			SasukePerfectEntity.init();
			SusanooAttackDummyEntity.init();
			TsunadeNPCEntity.init();
			BanditEntity.init();
			HaijinkagureDummyEntity.init();
			ShinkuhaDummyEntity.init();
			Sphere2DummyEntity.init();
			KongoFusaEntity.init();
			HakkeFuinEntity.init();
			FuinDummyEntity.init();
			HakkeFuinAltarEntity.init();
			KageNuiNoJutsuEntity.init();
			KageKubishibariEntity.init();
			MokusatsuShibariEntity.init();
			SashikiEntityEntity.init();
			RaijuTsuigaEntity.init();
			SasukeNPCEntity.init();
			ChibakuTenseiEntity.init();
			ChibakuTenseiDummyEntity.init();
			ChibakuTenseiBlockEntity.init();
			ChibakuTenseiTPDummyEntity.init();
			GoryukaUPEntity.init();
			Sphere6DummyNoSoundEntity.init();
			SasukeCompleteEntityEntity.init();
			SasukeRibEntityEntity.init();
			SasukeSkeletonEntityEntity.init();
			Sphere17DummyEntity.init();
			PlayerDummyEntity.init();
			KumoGeninEntity.init();
			KumoChuninEntity.init();
			KumoJoninEntity.init();
			KiriGeninEntity.init();
			KiriChuninEntity.init();
			KiriJoninEntity.init();
			IwaGeninEntity.init();
			IwaChuninEntity.init();
			IwaJoninEntity.init();
			SunaGeninEntity.init();
			SunaChuninEntity.init();
			SunaJoninEntity.init();
			KonohaGeninEntity.init();
			KonohaChuninEntity.init();
			KonohaJoninEntity.init();
			KonohaNinjaSpawnEntity.init();
			SunaNinjaSpawnEntity.init();
			KumoNinjaSpawnEntity.init();
			KiriNinjaSpawnEntity.init();
			IwaNinjaSpawnEntity.init();
			Sphere3DummyEntity.init();
			PainNPCEntity.init();
			KingOfHellEntity.init();
			// This is the last call. A failure in any earlier init() means this one never runs,
			// because the whole list executes inside one deferred lambda.
			JigokudoNPCEntity.init();
		});
	}

	/**
	 * Forge fires this once on the mod bus after entity types are registered, so each .get() below
	 * resolves; calling get() before registration would throw. A living entity type with no entry
	 * here has no default attribute map. Each non-MISC type above receives a put.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each put pairs the type from a RegistryObject field with the value m_22265_ returns for
		// that class's createAttributes(). createAttributes() is evaluated here, once per game
		// start, so edits to it take effect only on the next launch.
		event.put(RASENSHURIKEN_ENTITY.get(), RasenshurikenEntityEntity.createAttributes().m_22265_());
		event.put(RASENSHURIKEN_DUMMY.get(), RasenshurikenDummyEntity.createAttributes().m_22265_());
		event.put(CLONE_NEW.get(), CloneNewEntity.createAttributes().m_22265_());
		event.put(CHUNIN_CLONE.get(), ChuninCloneEntity.createAttributes().m_22265_());
		event.put(JONIN_CLONE.get(), JoninCloneEntity.createAttributes().m_22265_());
		event.put(FIREBALL.get(), FireballEntity.createAttributes().m_22265_());
		event.put(JIRAIYA_NPC.get(), JiraiyaNPCEntity.createAttributes().m_22265_());
		event.put(GAMABUNTA.get(), GamabuntaEntity.createAttributes().m_22265_());
		event.put(KIRIN.get(), KirinEntity.createAttributes().m_22265_());
		event.put(CHO_ODAMA_RASENGAN.get(), ChoOdamaRasenganEntity.createAttributes().m_22265_());
		event.put(SENPO_RASENSHURIKEN_ENTITY.get(), SenpoRasenshurikenEntityEntity.createAttributes().m_22265_());
		event.put(SENPO_RASENSHURIKEN_DUMMY.get(), SenpoRasenshurikenDummyEntity.createAttributes().m_22265_());
		event.put(CHO_ODAMA_FOR_SHADOW.get(), ChoOdamaForShadowEntity.createAttributes().m_22265_());
		event.put(SAGE_CLONE.get(), SageCloneEntity.createAttributes().m_22265_());
		event.put(ITACHI_NPC.get(), ItachiNPCEntity.createAttributes().m_22265_());
		event.put(CROW.get(), CrowEntity.createAttributes().m_22265_());
		event.put(DUMMY.get(), DummyEntity.createAttributes().m_22265_());
		event.put(CHO_ODAMA_FOR_JIRAIYA.get(), ChoOdamaForJiraiyaEntity.createAttributes().m_22265_());
		event.put(OROCHIMARU_NPC.get(), OrochimaruNPCEntity.createAttributes().m_22265_());
		event.put(SNAKE.get(), SnakeEntity.createAttributes().m_22265_());
		event.put(DAITOPPA.get(), DaitoppaEntity.createAttributes().m_22265_());
		event.put(SEN_SNAKE.get(), SenSnakeEntity.createAttributes().m_22265_());
		event.put(NINE_TAILS_4.get(), NineTails4Entity.createAttributes().m_22265_());
		event.put(NINE_TAILS_HANDS.get(), NineTailsHandsEntity.createAttributes().m_22265_());
		event.put(TAILBEAST_BOMB.get(), TailbeastBombEntity.createAttributes().m_22265_());
		event.put(NINETAILS.get(), NinetailsEntity.createAttributes().m_22265_());
		event.put(TAILBEAST_BOMB_BIG.get(), TailbeastBombBigEntity.createAttributes().m_22265_());
		event.put(TAILBEAST_DUMMY.get(), TailbeastDummyEntity.createAttributes().m_22265_());
		event.put(KILLER_BEE_NPC.get(), KillerBeeNPCEntity.createAttributes().m_22265_());
		event.put(TEN_TEN_NPC.get(), TenTenNPCEntity.createAttributes().m_22265_());
		event.put(MINATO_NPC.get(), MinatoNPCEntity.createAttributes().m_22265_());
		event.put(TEUCHI_NPC.get(), TeuchiNPCEntity.createAttributes().m_22265_());
		event.put(AYAME_NPC.get(), AyameNPCEntity.createAttributes().m_22265_());
		event.put(GAARA_SAND.get(), GaaraSandEntity.createAttributes().m_22265_());
		event.put(GAARA_NPC.get(), GaaraNPCEntity.createAttributes().m_22265_());
		event.put(SABAKUKYU_SAND.get(), SabakukyuSandEntity.createAttributes().m_22265_());
		event.put(GAARA_SAND_CLONE.get(), GaaraSandCloneEntity.createAttributes().m_22265_());
		event.put(RYUSA_BAKURYU_DUMMY.get(), RyusaBakuryuDummyEntity.createAttributes().m_22265_());
		event.put(SAND_ARM.get(), SandArmEntity.createAttributes().m_22265_());
		event.put(ITACHI_CLONE.get(), ItachiCloneEntity.createAttributes().m_22265_());
		event.put(YASAKA_NO_MAGATAMA.get(), YasakaNoMagatamaEntity.createAttributes().m_22265_());
		event.put(WHITE_ZETSU.get(), WhiteZetsuEntity.createAttributes().m_22265_());
		event.put(UCHIHA_NPC_1.get(), UchihaNPC1Entity.createAttributes().m_22265_());
		event.put(UCHIHA_NPC_2.get(), UchihaNPC2Entity.createAttributes().m_22265_());
		event.put(UCHIHA_NPC_3.get(), UchihaNPC3Entity.createAttributes().m_22265_());
		event.put(MIZURANPA.get(), MizuranpaEntity.createAttributes().m_22265_());
		event.put(SUIRYUDAN_NO_JUTSU.get(), SuiryudanNoJutsuEntity.createAttributes().m_22265_());
		event.put(RAIKYU.get(), RaikyuEntity.createAttributes().m_22265_());
		event.put(SUIRO.get(), SuiroEntity.createAttributes().m_22265_());
		event.put(GORYUKA.get(), GoryukaEntity.createAttributes().m_22265_());
		event.put(DORYO_DANGO.get(), DoryoDangoEntity.createAttributes().m_22265_());
		event.put(HAKU_NPC.get(), HakuNPCEntity.createAttributes().m_22265_());
		event.put(HAKU_MIRROR.get(), HakuMirrorEntity.createAttributes().m_22265_());
		event.put(SENSATSU_SUISHO_DUMMY.get(), SensatsuSuishoDummyEntity.createAttributes().m_22265_());
		event.put(HAKU_ICE_SPEAR.get(), HakuIceSpearEntity.createAttributes().m_22265_());
		event.put(MAKYO_HYOSHO.get(), MakyoHyoshoEntity.createAttributes().m_22265_());
		event.put(HIRUDORA.get(), HirudoraEntity.createAttributes().m_22265_());
		event.put(YAGAI.get(), YagaiEntity.createAttributes().m_22265_());
		event.put(WILD_BOAR.get(), WildBoarEntity.createAttributes().m_22265_());
		event.put(MISSING_NIN.get(), MissingNinEntity.createAttributes().m_22265_());
		event.put(KONOHA_ANBU.get(), KonohaAnbuEntity.createAttributes().m_22265_());
		event.put(MIGHT_GUY_NPC.get(), MightGuyNPCEntity.createAttributes().m_22265_());
		event.put(KAKASHI_NPC.get(), KakashiNPCEntity.createAttributes().m_22265_());
		event.put(MISSING_NIN_WILD.get(), MissingNinWildEntity.createAttributes().m_22265_());
		event.put(MISSING_NIN_SPAWN.get(), MissingNinEntity.createAttributes().m_22265_());
		event.put(IRUKA_NPC.get(), IrukaNPCEntity.createAttributes().m_22265_());
		event.put(BANSHO_TENIN_DUMMY.get(), BanshoTeninDummyEntity.createAttributes().m_22265_());
		event.put(SASUKE_SUSANOO_ARROW.get(), SasukeSusanooArrowEntity.createAttributes().m_22265_());
		event.put(MYSTERIOUS_TRADER_NPC.get(), MysteriousTraderNPCEntity.createAttributes().m_22265_());
		event.put(HAKKESHO_KAITEN.get(), HakkeshoKaitenEntity.createAttributes().m_22265_());
		event.put(GOREMU.get(), GoremuEntity.createAttributes().m_22265_());
		event.put(HYUGA_NPC.get(), HyugaNPCEntity.createAttributes().m_22265_());
		event.put(EIGHT_TRIGRAMS.get(), EightTrigramsEntity.createAttributes().m_22265_());
		event.put(NEJI_NPC.get(), NejiNPCEntity.createAttributes().m_22265_());
		event.put(KAKASHI_TEST_NPC.get(), KakashiTestNPCEntity.createAttributes().m_22265_());
		event.put(MISSING_NIN_CAMP.get(), MissingNinCampEntity.createAttributes().m_22265_());
		event.put(MISO_NPC.get(), MisoNPCEntity.createAttributes().m_22265_());
		event.put(KURAMA.get(), KuramaEntity.createAttributes().m_22265_());
		event.put(SPHERE_4_DUMMY.get(), Sphere4DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_6_DUMMY.get(), Sphere6DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_8_DUMMY.get(), Sphere8DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_10_DUMMY.get(), Sphere10DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_20_DUMMY.get(), Sphere20DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_40_DUMMY.get(), Sphere40DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_60_DUMMY.get(), Sphere60DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_80_DUMMY.get(), Sphere80DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_100_DUMMY.get(), Sphere100DummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_25_DUMMY.get(), Sphere25DummyEntity.createAttributes().m_22265_());
		event.put(SASUKE_PERFECT.get(), SasukePerfectEntity.createAttributes().m_22265_());
		event.put(SUSANOO_ATTACK_DUMMY.get(), SusanooAttackDummyEntity.createAttributes().m_22265_());
		event.put(TSUNADE_NPC.get(), TsunadeNPCEntity.createAttributes().m_22265_());
		event.put(BANDIT.get(), BanditEntity.createAttributes().m_22265_());
		event.put(HAIJINKAGURE_DUMMY.get(), HaijinkagureDummyEntity.createAttributes().m_22265_());
		event.put(SHINKUHA_DUMMY.get(), ShinkuhaDummyEntity.createAttributes().m_22265_());
		event.put(SPHERE_2_DUMMY.get(), Sphere2DummyEntity.createAttributes().m_22265_());
		event.put(KONGO_FUSA.get(), KongoFusaEntity.createAttributes().m_22265_());
		event.put(HAKKE_FUIN.get(), HakkeFuinEntity.createAttributes().m_22265_());
		event.put(FUIN_DUMMY.get(), FuinDummyEntity.createAttributes().m_22265_());
		event.put(HAKKE_FUIN_ALTAR.get(), HakkeFuinAltarEntity.createAttributes().m_22265_());
		event.put(KAGE_NUI_NO_JUTSU.get(), KageNuiNoJutsuEntity.createAttributes().m_22265_());
		event.put(KAGE_KUBISHIBARI.get(), KageKubishibariEntity.createAttributes().m_22265_());
		event.put(MOKUSATSU_SHIBARI.get(), MokusatsuShibariEntity.createAttributes().m_22265_());
		event.put(SASHIKI_ENTITY.get(), SashikiEntityEntity.createAttributes().m_22265_());
		event.put(RAIJU_TSUIGA.get(), RaijuTsuigaEntity.createAttributes().m_22265_());
		event.put(SASUKE_NPC.get(), SasukeNPCEntity.createAttributes().m_22265_());
		event.put(CHIBAKU_TENSEI.get(), ChibakuTenseiEntity.createAttributes().m_22265_());
		event.put(CHIBAKU_TENSEI_DUMMY.get(), ChibakuTenseiDummyEntity.createAttributes().m_22265_());
		event.put(CHIBAKU_TENSEI_BLOCK.get(), ChibakuTenseiBlockEntity.createAttributes().m_22265_());
		event.put(CHIBAKU_TENSEI_TP_DUMMY.get(), ChibakuTenseiTPDummyEntity.createAttributes().m_22265_());
		event.put(GORYUKA_UP.get(), GoryukaUPEntity.createAttributes().m_22265_());
		event.put(SPHERE_6_DUMMY_NO_SOUND.get(), Sphere6DummyNoSoundEntity.createAttributes().m_22265_());
		// These three entries pass 0.0f, 0.0f to m_20699_ above, yet they still receive attributes
		// like every other non-MISC type.
		event.put(SASUKE_COMPLETE_ENTITY.get(), SasukeCompleteEntityEntity.createAttributes().m_22265_());
		event.put(SASUKE_RIB_ENTITY.get(), SasukeRibEntityEntity.createAttributes().m_22265_());
		event.put(SASUKE_SKELETON_ENTITY.get(), SasukeSkeletonEntityEntity.createAttributes().m_22265_());
		event.put(SPHERE_17_DUMMY.get(), Sphere17DummyEntity.createAttributes().m_22265_());
		event.put(PLAYER_DUMMY.get(), PlayerDummyEntity.createAttributes().m_22265_());
		event.put(KUMO_GENIN.get(), KumoGeninEntity.createAttributes().m_22265_());
		event.put(KUMO_CHUNIN.get(), KumoChuninEntity.createAttributes().m_22265_());
		event.put(KUMO_JONIN.get(), KumoJoninEntity.createAttributes().m_22265_());
		event.put(KIRI_GENIN.get(), KiriGeninEntity.createAttributes().m_22265_());
		event.put(KIRI_CHUNIN.get(), KiriChuninEntity.createAttributes().m_22265_());
		event.put(KIRI_JONIN.get(), KiriJoninEntity.createAttributes().m_22265_());
		event.put(IWA_GENIN.get(), IwaGeninEntity.createAttributes().m_22265_());
		event.put(IWA_CHUNIN.get(), IwaChuninEntity.createAttributes().m_22265_());
		event.put(IWA_JONIN.get(), IwaJoninEntity.createAttributes().m_22265_());
		event.put(SUNA_GENIN.get(), SunaGeninEntity.createAttributes().m_22265_());
		event.put(SUNA_CHUNIN.get(), SunaChuninEntity.createAttributes().m_22265_());
		event.put(SUNA_JONIN.get(), SunaJoninEntity.createAttributes().m_22265_());
		event.put(KONOHA_GENIN.get(), KonohaGeninEntity.createAttributes().m_22265_());
		event.put(KONOHA_CHUNIN.get(), KonohaChuninEntity.createAttributes().m_22265_());
		event.put(KONOHA_JONIN.get(), KonohaJoninEntity.createAttributes().m_22265_());
		// The spawn types are MONSTER while the rank types just above are CREATURE. Both kinds
		// receive attributes here, because category does not affect which entries appear in this
		// list; only MISC entries are absent.
		event.put(KONOHA_NINJA_SPAWN.get(), KonohaNinjaSpawnEntity.createAttributes().m_22265_());
		event.put(SUNA_NINJA_SPAWN.get(), SunaNinjaSpawnEntity.createAttributes().m_22265_());
		event.put(KUMO_NINJA_SPAWN.get(), KumoNinjaSpawnEntity.createAttributes().m_22265_());
		event.put(KIRI_NINJA_SPAWN.get(), KiriNinjaSpawnEntity.createAttributes().m_22265_());
		event.put(IWA_NINJA_SPAWN.get(), IwaNinjaSpawnEntity.createAttributes().m_22265_());
		event.put(SPHERE_3_DUMMY.get(), Sphere3DummyEntity.createAttributes().m_22265_());
		event.put(PAIN_NPC.get(), PainNPCEntity.createAttributes().m_22265_());
		event.put(KING_OF_HELL.get(), KingOfHellEntity.createAttributes().m_22265_());
		// This is the last put and matches the last field, JIGOKUDO_NPC. BLACK_RECEIVER, just
		// before KING_OF_HELL in the fields, is MISC and has no entry.
		event.put(JIGOKUDO_NPC.get(), JigokudoNPCEntity.createAttributes().m_22265_());
	}
}

/*
 * Registers a client-side renderer for each of the mod's entity types so the game knows how to
 * draw them. Forge calls the single static handler once, during client start-up, when it posts the
 * renderer registration event on the mod event bus. Each call in the handler pairs an entity type,
 * taken from the `NarutotoModEntities` registry holders, with a factory that builds the matching
 * renderer. Most types get their own renderer class from the mod's renderer package, while several
 * projectile-like types share vanilla's `ThrownItemRenderer`. The entity types must already be
 * registered before this runs, and the factories are only stored here; the renderers themselves
 * are built later by the game's render dispatcher.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.client.renderer.AyameNPCRenderer;
import net.mcreator.narutoto.client.renderer.BanditRenderer;
import net.mcreator.narutoto.client.renderer.BanshoTeninDummyRenderer;
import net.mcreator.narutoto.client.renderer.ChibakuTenseiBlockRenderer;
import net.mcreator.narutoto.client.renderer.ChibakuTenseiDummyRenderer;
import net.mcreator.narutoto.client.renderer.ChibakuTenseiRenderer;
import net.mcreator.narutoto.client.renderer.ChibakuTenseiTPDummyRenderer;
import net.mcreator.narutoto.client.renderer.ChoOdamaForJiraiyaRenderer;
import net.mcreator.narutoto.client.renderer.ChoOdamaForShadowRenderer;
import net.mcreator.narutoto.client.renderer.ChoOdamaRasenganRenderer;
import net.mcreator.narutoto.client.renderer.ChuninCloneRenderer;
import net.mcreator.narutoto.client.renderer.CloneNewRenderer;
import net.mcreator.narutoto.client.renderer.CrowRenderer;
import net.mcreator.narutoto.client.renderer.DaitoppaRenderer;
import net.mcreator.narutoto.client.renderer.DoryoDangoRenderer;
import net.mcreator.narutoto.client.renderer.DummyRenderer;
import net.mcreator.narutoto.client.renderer.EightTrigramsRenderer;
import net.mcreator.narutoto.client.renderer.FireballRenderer;
import net.mcreator.narutoto.client.renderer.FuinDummyRenderer;
import net.mcreator.narutoto.client.renderer.GaaraNPCRenderer;
import net.mcreator.narutoto.client.renderer.GaaraSandCloneRenderer;
import net.mcreator.narutoto.client.renderer.GaaraSandRenderer;
import net.mcreator.narutoto.client.renderer.GamabuntaRenderer;
import net.mcreator.narutoto.client.renderer.GoremuRenderer;
import net.mcreator.narutoto.client.renderer.GoryukaRenderer;
import net.mcreator.narutoto.client.renderer.GoryukaUPRenderer;
import net.mcreator.narutoto.client.renderer.HaijinkagureDummyRenderer;
import net.mcreator.narutoto.client.renderer.HakkeFuinAltarRenderer;
import net.mcreator.narutoto.client.renderer.HakkeFuinRenderer;
import net.mcreator.narutoto.client.renderer.HakkeshoKaitenRenderer;
import net.mcreator.narutoto.client.renderer.HakuIceSpearRenderer;
import net.mcreator.narutoto.client.renderer.HakuMirrorRenderer;
import net.mcreator.narutoto.client.renderer.HakuNPCRenderer;
import net.mcreator.narutoto.client.renderer.HirudoraRenderer;
import net.mcreator.narutoto.client.renderer.HyugaNPCRenderer;
import net.mcreator.narutoto.client.renderer.IrukaNPCRenderer;
import net.mcreator.narutoto.client.renderer.ItachiCloneRenderer;
import net.mcreator.narutoto.client.renderer.ItachiNPCRenderer;
import net.mcreator.narutoto.client.renderer.IwaChuninRenderer;
import net.mcreator.narutoto.client.renderer.IwaGeninRenderer;
import net.mcreator.narutoto.client.renderer.IwaJoninRenderer;
import net.mcreator.narutoto.client.renderer.IwaNinjaSpawnRenderer;
import net.mcreator.narutoto.client.renderer.JigokudoNPCRenderer;
import net.mcreator.narutoto.client.renderer.JiraiyaNPCRenderer;
import net.mcreator.narutoto.client.renderer.JoninCloneRenderer;
import net.mcreator.narutoto.client.renderer.KageKubishibariRenderer;
import net.mcreator.narutoto.client.renderer.KageNuiNoJutsuRenderer;
import net.mcreator.narutoto.client.renderer.KakashiNPCRenderer;
import net.mcreator.narutoto.client.renderer.KakashiTestNPCRenderer;
import net.mcreator.narutoto.client.renderer.KillerBeeNPCRenderer;
import net.mcreator.narutoto.client.renderer.KingOfHellRenderer;
import net.mcreator.narutoto.client.renderer.KiriChuninRenderer;
import net.mcreator.narutoto.client.renderer.KiriGeninRenderer;
import net.mcreator.narutoto.client.renderer.KiriJoninRenderer;
import net.mcreator.narutoto.client.renderer.KiriNinjaSpawnRenderer;
import net.mcreator.narutoto.client.renderer.KirinRenderer;
import net.mcreator.narutoto.client.renderer.KongoFusaRenderer;
import net.mcreator.narutoto.client.renderer.KonohaAnbuRenderer;
import net.mcreator.narutoto.client.renderer.KonohaChuninRenderer;
import net.mcreator.narutoto.client.renderer.KonohaGeninRenderer;
import net.mcreator.narutoto.client.renderer.KonohaJoninRenderer;
import net.mcreator.narutoto.client.renderer.KonohaNinjaSpawnRenderer;
import net.mcreator.narutoto.client.renderer.KumoChuninRenderer;
import net.mcreator.narutoto.client.renderer.KumoGeninRenderer;
import net.mcreator.narutoto.client.renderer.KumoJoninRenderer;
import net.mcreator.narutoto.client.renderer.KumoNinjaSpawnRenderer;
import net.mcreator.narutoto.client.renderer.KuramaRenderer;
import net.mcreator.narutoto.client.renderer.MakyoHyoshoRenderer;
import net.mcreator.narutoto.client.renderer.MightGuyNPCRenderer;
import net.mcreator.narutoto.client.renderer.MinatoNPCRenderer;
import net.mcreator.narutoto.client.renderer.MisoNPCRenderer;
import net.mcreator.narutoto.client.renderer.MissingNinCampRenderer;
import net.mcreator.narutoto.client.renderer.MissingNinRenderer;
import net.mcreator.narutoto.client.renderer.MissingNinSpawnRenderer;
import net.mcreator.narutoto.client.renderer.MissingNinWildRenderer;
import net.mcreator.narutoto.client.renderer.MizuranpaRenderer;
import net.mcreator.narutoto.client.renderer.MokusatsuShibariRenderer;
import net.mcreator.narutoto.client.renderer.MysteriousTraderNPCRenderer;
import net.mcreator.narutoto.client.renderer.NejiNPCRenderer;
import net.mcreator.narutoto.client.renderer.NineTails4Renderer;
import net.mcreator.narutoto.client.renderer.NineTailsHandsRenderer;
import net.mcreator.narutoto.client.renderer.NinetailsRenderer;
import net.mcreator.narutoto.client.renderer.OrochimaruNPCRenderer;
import net.mcreator.narutoto.client.renderer.PainNPCRenderer;
import net.mcreator.narutoto.client.renderer.PlayerDummyRenderer;
import net.mcreator.narutoto.client.renderer.RaijuTsuigaRenderer;
import net.mcreator.narutoto.client.renderer.RaikyuRenderer;
import net.mcreator.narutoto.client.renderer.RasenshurikenDummyRenderer;
import net.mcreator.narutoto.client.renderer.RasenshurikenEntityRenderer;
import net.mcreator.narutoto.client.renderer.RyusaBakuryuDummyRenderer;
import net.mcreator.narutoto.client.renderer.SabakukyuSandRenderer;
import net.mcreator.narutoto.client.renderer.SageCloneRenderer;
import net.mcreator.narutoto.client.renderer.SandArmRenderer;
import net.mcreator.narutoto.client.renderer.SashikiEntityRenderer;
import net.mcreator.narutoto.client.renderer.SasukeCompleteEntityRenderer;
import net.mcreator.narutoto.client.renderer.SasukeNPCRenderer;
import net.mcreator.narutoto.client.renderer.SasukePerfectRenderer;
import net.mcreator.narutoto.client.renderer.SasukeRibEntityRenderer;
import net.mcreator.narutoto.client.renderer.SasukeSkeletonEntityRenderer;
import net.mcreator.narutoto.client.renderer.SasukeSusanooArrowRenderer;
import net.mcreator.narutoto.client.renderer.SenSnakeRenderer;
import net.mcreator.narutoto.client.renderer.SenpoRasenshurikenDummyRenderer;
import net.mcreator.narutoto.client.renderer.SenpoRasenshurikenEntityRenderer;
import net.mcreator.narutoto.client.renderer.SensatsuSuishoDummyRenderer;
import net.mcreator.narutoto.client.renderer.ShinkuhaDummyRenderer;
import net.mcreator.narutoto.client.renderer.SnakeRenderer;
import net.mcreator.narutoto.client.renderer.Sphere100DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere10DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere17DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere20DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere25DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere2DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere3DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere40DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere4DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere60DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere6DummyNoSoundRenderer;
import net.mcreator.narutoto.client.renderer.Sphere6DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere80DummyRenderer;
import net.mcreator.narutoto.client.renderer.Sphere8DummyRenderer;
import net.mcreator.narutoto.client.renderer.SuiroRenderer;
import net.mcreator.narutoto.client.renderer.SuiryudanNoJutsuRenderer;
import net.mcreator.narutoto.client.renderer.SunaChuninRenderer;
import net.mcreator.narutoto.client.renderer.SunaGeninRenderer;
import net.mcreator.narutoto.client.renderer.SunaJoninRenderer;
import net.mcreator.narutoto.client.renderer.SunaNinjaSpawnRenderer;
import net.mcreator.narutoto.client.renderer.SusanooAttackDummyRenderer;
import net.mcreator.narutoto.client.renderer.TailbeastBombBigRenderer;
import net.mcreator.narutoto.client.renderer.TailbeastBombRenderer;
import net.mcreator.narutoto.client.renderer.TailbeastDummyRenderer;
import net.mcreator.narutoto.client.renderer.TenTenNPCRenderer;
import net.mcreator.narutoto.client.renderer.TeuchiNPCRenderer;
import net.mcreator.narutoto.client.renderer.TsunadeNPCRenderer;
import net.mcreator.narutoto.client.renderer.UchihaNPC1Renderer;
import net.mcreator.narutoto.client.renderer.UchihaNPC2Renderer;
import net.mcreator.narutoto.client.renderer.UchihaNPC3Renderer;
import net.mcreator.narutoto.client.renderer.WhiteZetsuRenderer;
import net.mcreator.narutoto.client.renderer.WildBoarRenderer;
import net.mcreator.narutoto.client.renderer.YagaiRenderer;
import net.mcreator.narutoto.client.renderer.YasakaNoMagatamaRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus is needed because the renderer registration event is a mod lifecycle
 * event, not a gameplay event on the main Forge bus. Limiting it to `Dist.CLIENT` keeps a
 * dedicated server from loading this class, whose imports point at client-only rendering classes
 * that do not exist there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NarutotoModEntityRenderers {
	/**
	 * Annotation-based class subscription only picks up static methods, so this handler must stay
	 * static. The parameter type alone decides which event Forge routes here, so changing it to
	 * another event type would silently stop every registration below.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each `.get()` resolves a registry holder into the real `EntityType`, which only works
		// because entity registration has already finished when this event fires. The `::new`
		// method reference is an `EntityRendererProvider` factory that takes the renderer context,
		// so nothing is built here. The game calls these factories when it (re)builds its renderer
		// map, for example on a resource reload, producing fresh renderer instances each time. The
		// generic signature of `registerEntityRenderer` makes the compiler check that the renderer
		// accepts the entity class of that type.
		event.registerEntityRenderer(NarutotoModEntities.RASENSHURIKEN_ENTITY.get(), RasenshurikenEntityRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.RASENSHURIKEN_DUMMY.get(), RasenshurikenDummyRenderer::new);
		// The clone types below each register separately, because a renderer is looked up by exact
		// entity type and not by any shared parent class; a new clone variant needs its own line
		// here or it has nothing to draw it.
		event.registerEntityRenderer(NarutotoModEntities.CLONE_NEW.get(), CloneNewRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.CHUNIN_CLONE.get(), ChuninCloneRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.JONIN_CLONE.get(), JoninCloneRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.FIREBALL.get(), FireballRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.JIRAIYA_NPC.get(), JiraiyaNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.GAMABUNTA.get(), GamabuntaRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KIRIN.get(), KirinRenderer::new);
		// The `CHO_ODAMA` entries are three distinct entity types, each bound to its own renderer
		// class, so changing how one looks does not affect the other two.
		event.registerEntityRenderer(NarutotoModEntities.CHO_ODAMA_RASENGAN.get(), ChoOdamaRasenganRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SENPO_RASENSHURIKEN_ENTITY.get(), SenpoRasenshurikenEntityRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SENPO_RASENSHURIKEN_DUMMY.get(), SenpoRasenshurikenDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.CHO_ODAMA_FOR_SHADOW.get(), ChoOdamaForShadowRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SAGE_CLONE.get(), SageCloneRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.ITACHI_NPC.get(), ItachiNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.CROW.get(), CrowRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.DUMMY.get(), DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.CHO_ODAMA_FOR_JIRAIYA.get(), ChoOdamaForJiraiyaRenderer::new);
		// Vanilla's `ThrownItemRenderer` draws the entity as the item it supplies, turned to face
		// the camera, the way snowballs and eggs look. Its generic bound requires the entity class
		// to implement `ItemSupplier`, so this line only compiles while the type keeps that
		// interface. The one-argument constructor picked by `::new` uses the renderer's default
		// scale and normal lighting.
		event.registerEntityRenderer(NarutotoModEntities.KAGUTSUCHI.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.OROCHIMARU_NPC.get(), OrochimaruNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SNAKE.get(), SnakeRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.DAITOPPA.get(), DaitoppaRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SEN_SNAKE.get(), SenSnakeRenderer::new);
		// The nine-tails and tailbeast entries that follow are separate types, so a model change
		// for one of them goes into that type's own renderer class and leaves the rest alone.
		event.registerEntityRenderer(NarutotoModEntities.NINE_TAILS_4.get(), NineTails4Renderer::new);
		event.registerEntityRenderer(NarutotoModEntities.NINE_TAILS_HANDS.get(), NineTailsHandsRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.TAILBEAST_BOMB.get(), TailbeastBombRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.NINETAILS.get(), NinetailsRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.TAILBEAST_BOMB_BIG.get(), TailbeastBombBigRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.TAILBEAST_DUMMY.get(), TailbeastDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KILLER_BEE_NPC.get(), KillerBeeNPCRenderer::new);
		// Reusing the vanilla renderer means no custom model or texture class is needed for this
		// type; what appears on screen comes from the item stack the entity reports. That renderer
		// also hides the entity for its first two ticks when it is within 3.5 blocks of the camera
		// (squared distance below 12.25), so a shuriken spawned 3 blocks away (9) appears one or
		// two ticks late, while one spawned 4 blocks away (16) shows at once.
		event.registerEntityRenderer(NarutotoModEntities.SHURIKEN.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.TEN_TEN_NPC.get(), TenTenNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KUNAI.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MINATO_NPC.get(), MinatoNPCRenderer::new);
		// Two entity types can share a renderer class: each call hands over its own factory, so
		// the renderers built from them never share state.
		event.registerEntityRenderer(NarutotoModEntities.HIRAISHIN_KUNAI.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HIRAISHIN_KUNAI_2.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.TEUCHI_NPC.get(), TeuchiNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.AYAME_NPC.get(), AyameNPCRenderer::new);
		// The sand-based entries here each point at a dedicated renderer, except `SAND_SHURIKEN`,
		// which is drawn through its supplied item like the other thrown types.
		event.registerEntityRenderer(NarutotoModEntities.GAARA_SAND.get(), GaaraSandRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.GAARA_NPC.get(), GaaraNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SAND_SHURIKEN.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SABAKUKYU_SAND.get(), SabakukyuSandRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.GAARA_SAND_CLONE.get(), GaaraSandCloneRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.RYUSA_BAKURYU_DUMMY.get(), RyusaBakuryuDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SAND_ARM.get(), SandArmRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.ITACHI_CLONE.get(), ItachiCloneRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.YASAKA_NO_MAGATAMA.get(), YasakaNoMagatamaRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HOUSENKA_SHOOT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.WHITE_ZETSU.get(), WhiteZetsuRenderer::new);
		// The three numbered Uchiha NPC types are registered one by one with matching numbered
		// renderers; keeping the number on both sides aligned matters, because swapping two
		// factories compiles only if both renderers accept the same entity class, and then draws
		// the wrong model without any error.
		event.registerEntityRenderer(NarutotoModEntities.UCHIHA_NPC_1.get(), UchihaNPC1Renderer::new);
		event.registerEntityRenderer(NarutotoModEntities.UCHIHA_NPC_2.get(), UchihaNPC2Renderer::new);
		event.registerEntityRenderer(NarutotoModEntities.UCHIHA_NPC_3.get(), UchihaNPC3Renderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MIZURANPA.get(), MizuranpaRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SUIRYUDAN_NO_JUTSU.get(), SuiryudanNoJutsuRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.RAIKYU.get(), RaikyuRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SUIRO.get(), SuiroRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.GORYUKA.get(), GoryukaRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.DORYO_DANGO.get(), DoryoDangoRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HAKU_NPC.get(), HakuNPCRenderer::new);
		// The Haku entries mix custom renderers and `ThrownItemRenderer`; the needle types go
		// through the item path, so their look is set by the item each entity supplies rather than
		// by a renderer class.
		event.registerEntityRenderer(NarutotoModEntities.HAKU_MIRROR.get(), HakuMirrorRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SENSATSU_SUISHO_DUMMY.get(), SensatsuSuishoDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SENSATSU_SUISHO_NEEDLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HAKU_ICE_SPEAR.get(), HakuIceSpearRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HAKU_NEEDLE_SHOOT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MAKYO_HYOSHO.get(), MakyoHyoshoRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HIRUDORA.get(), HirudoraRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.YAGAI.get(), YagaiRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.WILD_BOAR.get(), WildBoarRenderer::new);
		// The missing-nin types (plain, wild, spawn and camp) are spread across this list but are
		// independent registrations, so their position in the list has no effect on which renderer
		// each one gets.
		event.registerEntityRenderer(NarutotoModEntities.MISSING_NIN.get(), MissingNinRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KONOHA_ANBU.get(), KonohaAnbuRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MIGHT_GUY_NPC.get(), MightGuyNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KAKASHI_NPC.get(), KakashiNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MISSING_NIN_WILD.get(), MissingNinWildRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MISSING_NIN_SPAWN.get(), MissingNinSpawnRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.IRUKA_NPC.get(), IrukaNPCRenderer::new);
		// Dummy types still need a renderer entry even if what they draw is minimal, because the
		// game looks up a renderer for every entity it shows and has no default to fall back on
		// for a type left out here.
		event.registerEntityRenderer(NarutotoModEntities.BANSHO_TENIN_DUMMY.get(), BanshoTeninDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SASUKE_SUSANOO_ARROW.get(), SasukeSusanooArrowRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MYSTERIOUS_TRADER_NPC.get(), MysteriousTraderNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HAKKESHO_KAITEN.get(), HakkeshoKaitenRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.GOREMU.get(), GoremuRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HYUGA_NPC.get(), HyugaNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.EIGHT_TRIGRAMS.get(), EightTrigramsRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.NEJI_NPC.get(), NejiNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KAKASHI_TEST_NPC.get(), KakashiTestNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MISSING_NIN_CAMP.get(), MissingNinCampRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MISO_NPC.get(), MisoNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KURAMA.get(), KuramaRenderer::new);
		// The sphere dummy types are told apart only by the number in their names, and each has
		// its own renderer class. `SPHERE_25_DUMMY` comes after `SPHERE_100_DUMMY` and the 2, 3
		// and 17 variants appear further down; order does not matter, since each call is keyed by
		// its own entity type and is independent of the others.
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_4_DUMMY.get(), Sphere4DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_6_DUMMY.get(), Sphere6DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_8_DUMMY.get(), Sphere8DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_10_DUMMY.get(), Sphere10DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_20_DUMMY.get(), Sphere20DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_40_DUMMY.get(), Sphere40DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_60_DUMMY.get(), Sphere60DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_80_DUMMY.get(), Sphere80DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_100_DUMMY.get(), Sphere100DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_25_DUMMY.get(), Sphere25DummyRenderer::new);
		// The Susanoo-related types registered here and further down are separate entries, so a
		// change to one renderer does not carry over to the complete, rib or skeleton types.
		event.registerEntityRenderer(NarutotoModEntities.SASUKE_PERFECT.get(), SasukePerfectRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SUSANOO_ATTACK_DUMMY.get(), SusanooAttackDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.TSUNADE_NPC.get(), TsunadeNPCRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.BANDIT.get(), BanditRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HAIJINKAGURE_DUMMY.get(), HaijinkagureDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SHINKUHA_DUMMY.get(), ShinkuhaDummyRenderer::new);
		// `SPHERE_2_DUMMY` is registered apart from the other sphere sizes; as with them, leaving
		// its line out would leave that type with no renderer on the client even though the entity
		// itself still exists in the world.
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_2_DUMMY.get(), Sphere2DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KONGO_FUSA.get(), KongoFusaRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HAKKE_FUIN.get(), HakkeFuinRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.FUIN_DUMMY.get(), FuinDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.HAKKE_FUIN_ALTAR.get(), HakkeFuinAltarRenderer::new);
		// The shadow binding types each register their own renderer; any new variant would need
		// both a registry holder and a matching line here.
		event.registerEntityRenderer(NarutotoModEntities.KAGE_NUI_NO_JUTSU.get(), KageNuiNoJutsuRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KAGE_KUBISHIBARI.get(), KageKubishibariRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.MOKUSATSU_SHIBARI.get(), MokusatsuShibariRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SASHIKI_ENTITY.get(), SashikiEntityRenderer::new);
		// `SASHIKI_PROJECTILE` uses the item-based vanilla renderer while its sibling
		// `SASHIKI_ENTITY` above has a dedicated renderer, so the two look different even though
		// their names are related.
		event.registerEntityRenderer(NarutotoModEntities.SASHIKI_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.RAIJU_TSUIGA.get(), RaijuTsuigaRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SASUKE_NPC.get(), SasukeNPCRenderer::new);
		// The four `CHIBAKU_TENSEI` types each have their own renderer class, so the main entity,
		// its dummy, its block and its teleport dummy can be drawn differently.
		event.registerEntityRenderer(NarutotoModEntities.CHIBAKU_TENSEI.get(), ChibakuTenseiRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.CHIBAKU_TENSEI_DUMMY.get(), ChibakuTenseiDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.CHIBAKU_TENSEI_BLOCK.get(), ChibakuTenseiBlockRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.CHIBAKU_TENSEI_TP_DUMMY.get(), ChibakuTenseiTPDummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.GORYUKA_UP.get(), GoryukaUPRenderer::new);
		// The no-sound sphere is a separate entity type from `SPHERE_6_DUMMY`, so it needs its own
		// entry even though the two share a size number; registering only one of them would leave
		// the other undrawn.
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_6_DUMMY_NO_SOUND.get(), Sphere6DummyNoSoundRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SASUKE_COMPLETE_ENTITY.get(), SasukeCompleteEntityRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SASUKE_RIB_ENTITY.get(), SasukeRibEntityRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SASUKE_SKELETON_ENTITY.get(), SasukeSkeletonEntityRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_17_DUMMY.get(), Sphere17DummyRenderer::new);
		// `PLAYER_DUMMY` has its own renderer class; since renderers are chosen by entity type, it
		// does not automatically reuse the player's renderer.
		event.registerEntityRenderer(NarutotoModEntities.PLAYER_DUMMY.get(), PlayerDummyRenderer::new);
		// The village NPC types follow a village-by-rank pattern (genin, chunin, jonin for Kumo,
		// Kiri, Iwa, Suna and Konoha), each with its own renderer; adding a rank or village means
		// adding one line here per new type.
		event.registerEntityRenderer(NarutotoModEntities.KUMO_GENIN.get(), KumoGeninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KUMO_CHUNIN.get(), KumoChuninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KUMO_JONIN.get(), KumoJoninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KIRI_GENIN.get(), KiriGeninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KIRI_CHUNIN.get(), KiriChuninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KIRI_JONIN.get(), KiriJoninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.IWA_GENIN.get(), IwaGeninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.IWA_CHUNIN.get(), IwaChuninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.IWA_JONIN.get(), IwaJoninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SUNA_GENIN.get(), SunaGeninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SUNA_CHUNIN.get(), SunaChuninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SUNA_JONIN.get(), SunaJoninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KONOHA_GENIN.get(), KonohaGeninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KONOHA_CHUNIN.get(), KonohaChuninRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KONOHA_JONIN.get(), KonohaJoninRenderer::new);
		// The per-village spawn types also get their own renderers, so they can be drawn even
		// though they sit apart from the village rank NPCs above.
		event.registerEntityRenderer(NarutotoModEntities.KONOHA_NINJA_SPAWN.get(), KonohaNinjaSpawnRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SUNA_NINJA_SPAWN.get(), SunaNinjaSpawnRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KUMO_NINJA_SPAWN.get(), KumoNinjaSpawnRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KIRI_NINJA_SPAWN.get(), KiriNinjaSpawnRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.IWA_NINJA_SPAWN.get(), IwaNinjaSpawnRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.SPHERE_3_DUMMY.get(), Sphere3DummyRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.PAIN_NPC.get(), PainNPCRenderer::new);
		// `BLACK_RECEIVER` shares the vanilla item renderer, so the same `ItemSupplier`
		// requirement applies to its entity class.
		event.registerEntityRenderer(NarutotoModEntities.BLACK_RECEIVER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NarutotoModEntities.KING_OF_HELL.get(), KingOfHellRenderer::new);
		// This is the last registration; the handler returns after it, and because every binding
		// is made in this one event call, an entity type added later needs a line in this method
		// to be drawn.
		event.registerEntityRenderer(NarutotoModEntities.JIGOKUDO_NPC.get(), JigokudoNPCRenderer::new);
	}
}

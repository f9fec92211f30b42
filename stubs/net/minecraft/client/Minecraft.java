// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft: the client singleton with its level, player, open screen, options and renderers;
// one pass of its loop is a client tick, then a frame.
package net.minecraft.client;

import java.util.List;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public final GameRenderer f_91063_ = new GameRenderer(this);
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final Window window = new Window();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final ClientPacketListener connection = new ClientPacketListener();
	public final LevelRenderer f_91060_ = new LevelRenderer(this);

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** setScreen: Forge's ScreenEvent.Opening may cancel or swap a new screen; the old one is removed, the new one initialised at the window's GUI size; null closes. */
	public void m_91152_(Screen screen) {
		// A null screen here just closes, unlike Minecraft, which opens the title screen when
		// there is no level and the death screen for a dead player.
		if (screen != null) {
			ScreenEvent.Opening event = new ScreenEvent.Opening(f_91080_, screen);
			if (MinecraftForge.EVENT_BUS.post(event))
				return;
			screen = event.getNewScreen();
		}
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null && old != screen)
			old.m_7861_();
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** getConnection: null until a player is in a level, as in the game. */
	public ClientPacketListener m_91403_() {
		return f_91074_ == null ? null : connection;
	}

	public ClientPacketListener getConnection() {
		return m_91403_();
	}

	public Window m_91268_() {
		return window;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	/** isPaused: a pausing screen is open (single player). */
	public boolean m_91104_() {
		return f_91080_ != null && f_91080_.m_7043_();
	}

	/** getFrameTime: the partial tick; frames fall on whole ticks here. */
	public float m_91296_() {
		return 1.0F;
	}

	/** getCameraEntity */
	public Entity m_91288_() {
		return f_91074_;
	}

	/** runTick: a client tick, then a frame (the level rendered when asked). */
	public void m_91383_(boolean renderLevel) {
		m_91398_();
		f_91063_.m_109093_(m_91296_(), System.nanoTime(), renderLevel);
	}

	/** tick: Forge's ClientTickEvent START, the open screen, the renderers, the client level and its entities, then END. */
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		// This stub ticks the level and its renderers even while m_91104_ reports a pause, and
		// never ticks the particle engine, unlike Minecraft, which ticks these only when not
		// paused.
		if (f_91073_ != null) {
			f_91063_.m_109148_();
			f_91060_.m_109823_();
			f_91073_.tickTime();
			f_91073_.tickEntities();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Work queued for the client thread runs at once (one thread). */
	public void execute(Runnable task) {
		task.run();
	}
}

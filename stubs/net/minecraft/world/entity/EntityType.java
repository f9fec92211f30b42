// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.EntityType: a factory, category and size, built with Builder; makes and spawns entities.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	// registered under its id: @e[type=item] names it (ChoShinraTenseiProcedure)
	public static final EntityType<ItemEntity> f_20461_ = m_20634_("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f));
	/**
	 * Unlike the game, which registers every vanilla type, this one and the next two are never put
	 * in the registry here.
	 */
	public static final EntityType<ExperienceOrb> f_20570_ = Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("experience_orb");
	public static final EntityType<FallingBlockEntity> f_20450_ = Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98f, 0.98f)
			.m_20712_("falling_block");
	public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = Builder.<net.minecraft.world.entity.player.Player>m_20710_(MobCategory.MISC)
			.m_20699_(0.6f, 1.8f).m_20702_(32).m_20712_("player");
	// registered under its id: /summon names it (TsunadeIryoNinjaProcedure)
	public static final EntityType<net.minecraft.world.entity.animal.TropicalFish> f_20489_ = m_20634_("tropical_fish",
			Builder.<net.minecraft.world.entity.animal.TropicalFish>m_20704_(net.minecraft.world.entity.animal.TropicalFish::new, MobCategory.WATER_AMBIENT).m_20699_(0.5f, 0.4f));
	// registered under its id: mission 2 counts zombies (Mission2CountProcedure)
	public static final EntityType<net.minecraft.world.entity.monster.Zombie> f_20501_ = m_20634_("zombie",
			Builder.<net.minecraft.world.entity.monster.Zombie>m_20704_(net.minecraft.world.entity.monster.Zombie::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f).m_20702_(8));

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;
	private final String name;
	private final BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
	private String descriptionId;
	private int trackingRange;

	public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, String name,
			BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.name = name;
		this.clientFactory = clientFactory;
	}

	private static <T extends Entity> EntityType<T> m_20634_(String id, Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(id);
		BuiltInRegistries.lookup(Registries.f_256939_).register(new ResourceLocation("minecraft", id), type);
		return type;
	}

	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public T create(Level level) {
		return m_20615_(level);
	}

	/** Makes one at the block's bottom centre, lets a mob finalize its spawn, and adds it to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T e = m_20615_(level);
		if (e == null)
			return null;
		e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360f, 0f);
		if (e instanceof Mob mob) {
			mob.m_5616_(mob.m_146908_());
			mob.m_5618_(mob.m_146908_());
			// A fixed DifficultyInstance built from 2f is passed where the game uses the level's
			// current difficulty at pos.
			mob.m_6518_(level, new net.minecraft.world.DifficultyInstance(2f), reason, null, null);
		}
		// Passengers are not added along with it, as the game's spawn adds them.
		level.m_7967_(e);
		return e;
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262496_(level, pos, reason);
	}

	/** clientTrackingRange: in chunks */
	public int m_20681_() {
		return trackingRange;
	}

	public EntityDimensions m_20680_() {
		return dimensions;
	}

	public float m_20678_() {
		return dimensions.f_20377_;
	}

	public float m_20679_() {
		return dimensions.f_20378_;
	}

	public MobCategory m_20674_() {
		return category;
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	public String m_20675_() {
		if (descriptionId == null) {
			ResourceLocation key = BuiltInRegistries.ENTITY_TYPE.m_7981_(this);
			descriptionId = "entity." + (key != null ? key.m_135827_() + "." + key.m_135815_() : "minecraft." + name);
		}
		return descriptionId;
	}

	public Component m_20676_() {
		return Component.m_237115_(m_20675_());
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return BuiltInRegistries.lookup(Registries.f_256939_).isInTag(tag, this);
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return m_204039_(tag);
	}

	@Override
	public String toString() {
		return m_20675_();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6f, 1.8f);
		private boolean fireImmune;
		private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
		private int trackingRange = 5;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return m_20704_(factory, category);
		}

		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>(null, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.dimensions = EntityDimensions.m_20395_(width, height);
			return this;
		}

		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		public Builder<T> m_20698_() {
			return this;
		}

		public Builder<T> m_20702_(int range) {
			this.trackingRange = range;
			return this;
		}

		/**
		 * The interval is dropped; the game's builder keeps it on the type.
		 */
		public Builder<T> m_20717_(int interval) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return m_20702_(range);
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/**
		 * The flag is dropped; Forge keeps it on the type.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			this.clientFactory = factory;
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			EntityType<T> type = new EntityType<>(factory, category, dimensions, fireImmune, name, clientFactory);
			type.trackingRange = trackingRange;
			return type;
		}

		public EntityType<T> build(String name) {
			return m_20712_(name);
		}
	}
}

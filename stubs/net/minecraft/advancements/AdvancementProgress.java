// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.criteria = advancement.getCriteriaNames();
	}

	public boolean m_8193_() {
		// Empty criteria give true here, unlike Minecraft, where no requirements means never done.
		return done.containsAll(criteria);
	}

	public boolean isDone() {
		return m_8193_();
	}

	public boolean m_8206_() {
		return !done.isEmpty();
	}

	public boolean m_8196_(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}

	public boolean m_8209_(String criterion) {
		return done.remove(criterion);
	}

	public Iterable<String> m_8219_() {
		List<String> r = new ArrayList<>(criteria);
		r.removeAll(done);
		return r;
	}

	public Iterable<String> m_8220_() {
		return new ArrayList<>(done);
	}
}

// Stand-in for GeckoLib 4's software.bernie.geckolib.cache.object.BakedGeoModel: the bones of one model resource. No
// geometry file loads, so a top-level bone comes into being the first time it is asked for by name.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class BakedGeoModel {
	private final List<GeoBone> topLevelBones = new ArrayList<>();

	public List<GeoBone> topLevelBones() {
		return this.topLevelBones;
	}

	public Optional<GeoBone> getBone(String name) {
		for (GeoBone bone : this.topLevelBones) {
			GeoBone found = searchForChildBone(bone, name);
			if (found != null)
				return Optional.of(found);
		}
		// GeckoLib returns Optional.empty() for an unknown name, but here the new bone is kept, so
		// later lookups find it.
		GeoBone bone = new GeoBone(null, name, false, null, false, false);
		this.topLevelBones.add(bone);
		return Optional.of(bone);
	}

	public GeoBone searchForChildBone(GeoBone parent, String name) {
		if (parent.getName().equals(name))
			return parent;
		for (GeoBone child : parent.getChildBones()) {
			GeoBone found = searchForChildBone(child, name);
			if (found != null)
				return found;
		}
		return null;
	}
}

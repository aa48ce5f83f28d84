/*
 * Registers three sound events under the caldeno-disenchantment namespace as the class
 * initialises. initialise() is empty and only forces that load.
 */
package caldeno.disenchantment.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModSounds {
	private static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");
	/**
	 * The identifier is used twice, as the registry key and to build the event, so
	 * "disenchanting_forge" gives an event whose id is caldeno-disenchantment:disenchanting_forge.
	 */
	private static class_3414 register(String id) {
		class_2960 identifier = class_2960.method_60655("caldeno-disenchantment", id);
		return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
	}

	//INIT
	public static final class_3414 DISENCHANTING_FORGE_SOUND_EVENT = register("disenchanting_forge");
	public static final class_3414 ARCANE_INFUSION_TABLE_SOUND_EVENT = register("arcane_infusion_table");
	public static final class_3414 ENCHANTERS_SCRIBING_TABLE_SOUND_EVENT = register("enchanters_scribing_table");

	public static void initialise() {
	}
}

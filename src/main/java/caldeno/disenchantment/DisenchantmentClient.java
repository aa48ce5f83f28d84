/*
 * Runs the client-only start-up: screens are bound to the mod's menu types first, then block
 * entity renderers are registered.
 */
package caldeno.disenchantment;

import caldeno.disenchantment.registries.ModRenderers;
import caldeno.disenchantment.registries.ModScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DisenchantmentClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModScreens.initialise();
		ModRenderers.initialise();
	}
}

// Stand-in for PlayerAPI's ServerPlayerAPI: the registered base classes, and one instance of each for every player.
package api.player.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class ServerPlayerAPI {
	private static final Map<String, Class<?>> registered = new LinkedHashMap<String, Class<?>>();

	public final EntityPlayer player;
	public final Map<String, ServerPlayerBase> bases = new LinkedHashMap<String, ServerPlayerBase>();

	public static void register(String id, Class<?> baseClass) {
		registered.put(id, baseClass);
	}

	public ServerPlayerAPI(EntityPlayer player) {
		this.player = player;
		for(Map.Entry<String, Class<?>> entry : registered.entrySet()) {
			try {
				bases.put(entry.getKey(), (ServerPlayerBase)entry.getValue().getConstructor(ServerPlayerAPI.class).newInstance(this));
			} catch(ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}

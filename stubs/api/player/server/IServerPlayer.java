// Stand-in for PlayerAPI's IServerPlayer: a player that holds the bases registered with ServerPlayerAPI.
package api.player.server;

public interface IServerPlayer {
	ServerPlayerBase getServerPlayerBase(String id);
}

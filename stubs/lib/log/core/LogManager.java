/*
 * Stand-in for the maker's log module (lib.log.core), which no registry serves. The app only sets
 * the log level at start-up; the level is kept in the shared config.
 */
package lib.log.core;

public class LogManager {

    private static final LogManager INSTANCE = new LogManager();

    private final Config config = new Config();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private int level;

        public Config setLevel(int level) {
            this.level = level;
            return this;
        }
    }
}

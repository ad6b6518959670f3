// Plain stand-in for androidx.work's Operation: the in-progress constant and the State kinds (success, in progress, failure with its cause).
package androidx.work;

public interface Operation {
    /**
     * Only IN_PROGRESS is declared here; WorkManager's Operation also holds a shared SUCCESS
     * instance and the getState and getResult methods.
     */
    State.IN_PROGRESS IN_PROGRESS = new State.IN_PROGRESS();

    abstract class State {
        public static final class SUCCESS extends State {
        }

        public static final class IN_PROGRESS extends State {
        }

        public static final class FAILURE extends State {
            private final Throwable throwable;

            public FAILURE(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }
        }
    }
}

package streams;

import java.util.List;
import java.util.stream.Stream;

/** A list as a stream of its items (app.quasara.work.CaseDispatcher's default mapping). */
public final class Streams {

    private Streams() {
    }

    public static Stream fromList(List list) {
        return list.stream();
    }
}

// Stand-in for datatransport's SchedulingConfigModule factory (renamed): holds its clock.
package mapping;

import registry.Registry;

public final class Mapper {
    public final int kind;
    public final Registry clock;

    public Mapper(int kind, Registry clock) {
        this.kind = kind;
        this.clock = clock;
    }
}

// Stand-in for a parsed activity result on its way to the registry (its value).
package outcome;

public final class ResultData {
    public final Object value;

    public ResultData(Object value) {
        this.value = value;
    }
}

// Stand-in for Play Core's module/asset-pack RemoteException-style failure.
package errors;

public class ModuleException extends Exception {
    public ModuleException(String message) {
        super(message);
    }
}

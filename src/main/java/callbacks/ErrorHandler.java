package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/** Error side of a request subscription: the failure is only logged. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}

// Stand-in for a shrinker's name of RxJava's Consumer.
package app.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}

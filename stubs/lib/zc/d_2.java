// Stand-in for the shrinker's name of greenrobot's EventBus: b() = getDefault(), e(event) = post(event).
package zc;

import org.greenrobot.eventbus.EventBus;

public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    private d_2() {
    }

    public static d_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }
}

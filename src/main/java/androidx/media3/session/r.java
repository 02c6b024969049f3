package androidx.media3.session;

public final class r implements Runnable {
    // 0: controller task, otherwise session task.
    public final int a;
    public final Object b;

    public r(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                MediaControllerImplBase.ai((MediaControllerImplBase) target);
                return;
            default:
                MediaSessionImpl.m((MediaSessionImpl) target);
                return;
        }
    }
}

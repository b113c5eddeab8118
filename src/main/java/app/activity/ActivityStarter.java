package app.activity;

public interface ActivityStarter {
    void start();
}

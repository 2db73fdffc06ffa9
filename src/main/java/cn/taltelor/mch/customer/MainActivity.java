package cn.taltelor.mch.customer;

import com.facebook.react.ReactActivity;

/**
 * The RN host's activity; ReactActivity hands its activity results to the host's modules.
 */
public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "customer";
    }
}

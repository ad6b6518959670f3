// Plain stand-in for a Play services API-client state holder: compile-only, lets the app's code run.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import api.ApiClient;

public class C_2 {
    public final Lock a = new ReentrantLock();
    public final Condition b = a.newCondition();
    public final Map<Object, ApiClient> f = new HashMap<>();
    public final Scopes m = new Scopes();
    public A_2 k;
    public Object h;
    public Object i;
    public Object d;
    public Object j;
    public Object c;

    public static class Scopes {
        public Set<Object> p = new HashSet<>();
    }
}

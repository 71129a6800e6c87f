// Stand-in for the com.zhang.permission library (no registry serves it), written from this project's callers.
package com.zhang.permission.aspect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zhang.permission.annotation.NeedPermission;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Around advice for {@link NeedPermission} methods: the method body (the join point) runs at once
 * when its permissions are already granted, after the user grants them when they are not, and not
 * at all when they are refused.
 */
public class PermissionMethodAspect {
    private static final String TAG = "PermissionMethodAspect";
    private static final PermissionMethodAspect INSTANCE = new PermissionMethodAspect();

    public static PermissionMethodAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Reads the join point method's @NeedPermission, and asks for its permissions through the
     * target's activity (the target itself, or a fragment's activity) before proceeding.
     */
    public void requestPermissionAround(final ProceedingJoinPoint joinPoint) {
        final NeedPermission needPermission = findAnnotation(joinPoint);
        if (needPermission == null) {
            proceed(joinPoint);
            return;
        }
        Context context = findContext(joinPoint.getTarget());
        if (context == null) {
            context = findContext(joinPoint.getThis());
        }
        if (context == null) {
            Log.w(TAG, "No activity to ask for permissions from; skipped " + joinPoint.getSignature());
            return;
        }
        final String[] permissions = needPermission.value();
        if (allGranted(context, permissions)) {
            proceed(joinPoint);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            Log.w(TAG, "Cannot ask for permissions from " + context + "; skipped " + joinPoint.getSignature());
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        if (fragmentManager.isDestroyed()) {
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = granted -> {
            if (granted) {
                proceed(joinPoint);
            } else {
                Log.w(TAG, "Permission refused: " + needPermission.permissionDenied());
            }
        };
        try {
            fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Called while the fragment manager is busy: the request starts once the add runs.
            fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
        }
    }

    private static NeedPermission findAnnotation(ProceedingJoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            return null;
        }
        return ((MethodSignature) signature).getMethod().getAnnotation(NeedPermission.class);
    }

    private static Context findContext(Object target) {
        if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        }
        if (target instanceof Context) {
            return (Context) target;
        }
        return null;
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    interface Callback {
        void onResult(boolean granted);
    }

    /**
     * Headless fragment that asks for the permissions when added, and removes itself when the
     * answer arrives. After being recreated by the system it has no callback and only removes
     * itself.
     */
    public static class PermissionFragment extends Fragment {
        static final String TAG = "com.zhang.permission.PermissionFragment";
        private static final int REQUEST_CODE = 1;

        String[] mPermissions;
        Callback mCallback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions != null && mCallback != null) {
                requestPermissions(mPermissions, REQUEST_CODE);
            } else {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            Callback callback = mCallback;
            mCallback = null;
            if (callback != null) {
                callback.onResult(granted);
            }
        }
    }
}

// Stand-in for RxPermissions 2's headless fragment (com.tbruyelle.rxpermissions2.RxPermissionsFragment): makes the permission request and receives its result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private final java.util.List<PublishSubject<Boolean>> pending = new java.util.ArrayList<>();

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        pending.add(subject);
        requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending.isEmpty()) {
            return;
        }
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> subject = pending.remove(0);
        subject.onNext(all);
        subject.onComplete();
    }
}

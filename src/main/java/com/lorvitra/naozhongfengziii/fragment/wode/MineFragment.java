/*
 * Sets up the "mine" page by giving its four menu rows a MineMenuClickListener with indices 0 to
 * 3. It also fills in a fixed version label and the app name taken from LCAppcation.appName.
 */
package com.lorvitra.naozhongfengziii.fragment.wode;

import com.lorvitra.naozhongfengziii.LCAppcation;
import com.lorvitra.naozhongfengziii.base.fragment.BaseBindFragment;
import com.lorvitra.naozhongfengziii.databinding.FragmentMineBinding;

public class MineFragment extends BaseBindFragment<FragmentMineBinding> {
    @Override
    public final void init() {

        mBinding.lineAlarm.setOnClickListener(new MineMenuClickListener(this, 0));
        mBinding.lineYsgl.setOnClickListener(new MineMenuClickListener(this, 1));
        mBinding.lineYjfk.setOnClickListener(new MineMenuClickListener(this, 2));
        mBinding.lineTxtk.setOnClickListener(new MineMenuClickListener(this, 3));
        mBinding.tvVersion.setText("V1.0.0");
        mBinding.tvName.setText(LCAppcation.appName);
    }

}

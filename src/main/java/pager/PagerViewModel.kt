package pager

import base.BaseViewModel

/**
 * View model of the onboarding pager screen (OnBoardingViewPagerFragment). The pages keep their
 * own state, so it adds nothing to BaseViewModel.
 */
class PagerViewModel : BaseViewModel()

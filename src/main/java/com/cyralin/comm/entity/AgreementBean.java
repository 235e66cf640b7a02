package com.cyralin.comm.entity;

import java.util.List;

/**
 * 云控配置（v1/n/data/get）：字段名即模块名，只含请求到的模块
 */
public class AgreementBean {

    public UrlBean privacy;
    public UrlBean user_agreement;
    public UrlBean q_a;
    public UrlBean vip_service_contract;
    public UrlBean auto_renewal_contract;
    public Androidsh androidsh;
    public SplashBean splash_ad;
    public LockScreenAd lock_screen_ad;
    public MusicTypeBean music_type;

    public Androidsh getAndroidsh() {
        return androidsh;
    }

    public UrlBean getAuto_renewal_contract() {
        return auto_renewal_contract;
    }

    public LockScreenAd getLock_screen_ad() {
        return lock_screen_ad;
    }

    public MusicTypeBean getMusic_type() {
        return music_type;
    }

    public UrlBean getPrivacy() {
        return privacy;
    }

    public UrlBean getQ_a() {
        return q_a;
    }

    public SplashBean getSplash_ad() {
        return splash_ad;
    }

    public UrlBean getUser_agreement() {
        return user_agreement;
    }

    public UrlBean getVip_service_contract() {
        return vip_service_contract;
    }

    public static class Androidsh {
        public DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            public boolean show_news;

            public boolean isShow_news() {
                return show_news;
            }
        }
    }

    public static class MusicTypeBean {
        public List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {
            public String name;
            public String key;
            public List<SubtypeBean> subtype;

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }

            public List<SubtypeBean> getSubtype() {
                return subtype;
            }

            public static class SubtypeBean {
                public String key;
                public String name;

                public String getKey() {
                    return key;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }

    public static class SplashBean {
        public List<SplashDetailBean> detail;

        public List<SplashDetailBean> getDetail() {
            return detail;
        }

        public static class SplashDetailBean {
            public String adid;
            public String adtype;
            public String weight;
            public int percent;

            public String getAdid() {
                return adid;
            }

            public String getAdtype() {
                return adtype;
            }

            public int getPercent() {
                return percent;
            }

            public String getWeight() {
                return weight;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }
        }
    }

    public static class AvatarListBean {
        public List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {
            public List<UploadBean> upload;

            public List<UploadBean> getUpload() {
                return upload;
            }

            public static class UploadBean {
                public String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }

    public static class MyzoneAccess {
        public List<Detail> detail;

        public List<Detail> getDetail() {
            return detail;
        }

        public static class Detail {
            public String name;
            public String type;
            public String location;
            public List<MyzoneAccessIcon> icon;

            public List<MyzoneAccessIcon> getIcon() {
                return icon;
            }

            public String getLocation() {
                return location;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public static class MyzoneAccessIcon {
                public String name;
                public String url;

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }

    public static class VipBenefits {
        public List<Detail> detail;

        public List<Detail> getDetail() {
            return detail;
        }

        public static class Detail {
            public String name;
            public String desc;
            public List<VipRightsAndInterestsIcon> icon;

            public String getDesc() {
                return desc;
            }

            public List<VipRightsAndInterestsIcon> getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public static class VipRightsAndInterestsIcon {
                public String name;
                public String url;

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }

    public static class StorelistBean {
        public List<StoreBean> detail;

        public List<StoreBean> getDetail() {
            return detail;
        }
    }
}

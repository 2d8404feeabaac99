/*
 * Builds and holds one set of greenDAO data-access objects over a single Database, with one DAO
 * per entity class. The constructor takes a map of shared DaoConfig templates keyed by DAO class
 * and copies each one. It gives each copy an identity scope of the requested type, builds the DAO
 * from that copy and this session, and then registers the DAO under its entity class so the
 * inherited generic session methods can find it. clear() empties every per-entity identity scope.
 * The getters return the same DAO instances for the whole life of the session.
 */
package com.ralmerex.ruhu.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends AbstractDaoSession, whose registry that maps entity class to DAO is filled by the
 * constructor; each DAO built here is given a reference to this session.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs, each holding table metadata and that entity's identity
     * scope; clear() reaches the scopes through these fields.
     */
    private final DaoConfig qbanjianDataDaoConfig;
    private final DaoConfig waterHeaterDataDaoConfig;
    private final DaoConfig shangchuanTieqianDataDaoConfig;
    private final DaoConfig qbSCanjianDataDaoConfig;
    private final DaoConfig stopValveDataDaoConfig;
    private final DaoConfig fireplaceDataDaoConfig;
    private final DaoConfig gasRectifyDataDaoConfig;
    private final DaoConfig qbSCyinhuanDataDaoConfig;
    private final DaoConfig xiazaidaoDataDaoConfig;
    private final DaoConfig cookToolDataDaoConfig;
    private final DaoConfig shangchuangasyinhuanDataDaoConfig;
    private final DaoConfig chatjiluDataDaoConfig;
    private final DaoConfig qbxzanjianDataDaoConfig;
    private final DaoConfig tieqianBuidingDataDaoConfig;
    private final DaoConfig yinhuanxiazai11DataDaoConfig;
    private final DaoConfig meterInfoDataDaoConfig;
    private final DaoConfig tieqianxiazaiDataDaoConfig;
    private final DaoConfig shangchuanDataDaoConfig;
    private final DaoConfig qbtieqianDataDaoConfig;
    private final DaoConfig yinhuanBuidingDataDaoConfig;
    private final DaoConfig warnerDataDaoConfig;
    private final DaoConfig qbSCtieqianDataDaoConfig;
    private final DaoConfig shangchuanyinhuanDataDaoConfig;
    private final DaoConfig buildingDataDaoConfig;

    /**
     * One DAO per entity, created once in the constructor and returned unchanged by the getters
     * below.
     */
    private final QbanjianDataDao qbanjianDataDao;
    private final WaterHeaterDataDao waterHeaterDataDao;
    private final ShangchuanTieqianDataDao shangchuanTieqianDataDao;
    private final QbSCanjianDataDao qbSCanjianDataDao;
    private final StopValveDataDao stopValveDataDao;
    private final FireplaceDataDao fireplaceDataDao;
    private final GasRectifyDataDao gasRectifyDataDao;
    private final QbSCyinhuanDataDao qbSCyinhuanDataDao;
    private final XiazaidaoDataDao xiazaidaoDataDao;
    private final CookToolDataDao cookToolDataDao;
    private final ShangchuangasyinhuanDataDao shangchuangasyinhuanDataDao;
    private final ChatjiluDataDao chatjiluDataDao;
    private final QbxzanjianDataDao qbxzanjianDataDao;
    private final TieqianBuidingDataDao tieqianBuidingDataDao;
    private final Yinhuanxiazai11DataDao yinhuanxiazai11DataDao;
    private final MeterInfoDataDao meterInfoDataDao;
    private final TieqianxiazaiDataDao tieqianxiazaiDataDao;
    private final ShangchuanDataDao shangchuanDataDao;
    private final QbtieqianDataDao qbtieqianDataDao;
    private final YinhuanBuidingDataDao yinhuanBuidingDataDao;
    private final WarnerDataDao warnerDataDao;
    private final QbSCtieqianDataDao qbSCtieqianDataDao;
    private final ShangchuanyinhuanDataDao shangchuanyinhuanDataDao;
    private final BuildingDataDao buildingDataDao;

    /**
     * The map must hold an entry for every one of the 24 DAO classes used below: a missing key
     * makes get return null, and the clone() call that follows throws NullPointerException, so the
     * session is never built. The type argument decides whether loaded entities are cached by key
     * within this session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database in the base session before any config or DAO is set up.
        super(db);

        // Cloning leaves the shared template in daoConfigMap untouched, so two sessions built from
        // one map get separate configs and separate identity scopes. The same clone-then-init pair
        // repeats for every entity below.
        qbanjianDataDaoConfig = daoConfigMap.get(QbanjianDataDao.class).clone();
        // Must run before the matching DAO is constructed further down, because a greenDAO DAO
        // reads its identity scope from the config at construction time.
        qbanjianDataDaoConfig.initIdentityScope(type);

        waterHeaterDataDaoConfig = daoConfigMap.get(WaterHeaterDataDao.class).clone();
        waterHeaterDataDaoConfig.initIdentityScope(type);

        shangchuanTieqianDataDaoConfig = daoConfigMap.get(ShangchuanTieqianDataDao.class).clone();
        shangchuanTieqianDataDaoConfig.initIdentityScope(type);

        qbSCanjianDataDaoConfig = daoConfigMap.get(QbSCanjianDataDao.class).clone();
        qbSCanjianDataDaoConfig.initIdentityScope(type);

        stopValveDataDaoConfig = daoConfigMap.get(StopValveDataDao.class).clone();
        stopValveDataDaoConfig.initIdentityScope(type);

        fireplaceDataDaoConfig = daoConfigMap.get(FireplaceDataDao.class).clone();
        fireplaceDataDaoConfig.initIdentityScope(type);

        gasRectifyDataDaoConfig = daoConfigMap.get(GasRectifyDataDao.class).clone();
        gasRectifyDataDaoConfig.initIdentityScope(type);

        qbSCyinhuanDataDaoConfig = daoConfigMap.get(QbSCyinhuanDataDao.class).clone();
        qbSCyinhuanDataDaoConfig.initIdentityScope(type);

        xiazaidaoDataDaoConfig = daoConfigMap.get(XiazaidaoDataDao.class).clone();
        xiazaidaoDataDaoConfig.initIdentityScope(type);

        cookToolDataDaoConfig = daoConfigMap.get(CookToolDataDao.class).clone();
        cookToolDataDaoConfig.initIdentityScope(type);

        shangchuangasyinhuanDataDaoConfig = daoConfigMap.get(ShangchuangasyinhuanDataDao.class).clone();
        shangchuangasyinhuanDataDaoConfig.initIdentityScope(type);

        chatjiluDataDaoConfig = daoConfigMap.get(ChatjiluDataDao.class).clone();
        chatjiluDataDaoConfig.initIdentityScope(type);

        qbxzanjianDataDaoConfig = daoConfigMap.get(QbxzanjianDataDao.class).clone();
        qbxzanjianDataDaoConfig.initIdentityScope(type);

        tieqianBuidingDataDaoConfig = daoConfigMap.get(TieqianBuidingDataDao.class).clone();
        tieqianBuidingDataDaoConfig.initIdentityScope(type);

        yinhuanxiazai11DataDaoConfig = daoConfigMap.get(Yinhuanxiazai11DataDao.class).clone();
        yinhuanxiazai11DataDaoConfig.initIdentityScope(type);

        meterInfoDataDaoConfig = daoConfigMap.get(MeterInfoDataDao.class).clone();
        meterInfoDataDaoConfig.initIdentityScope(type);

        tieqianxiazaiDataDaoConfig = daoConfigMap.get(TieqianxiazaiDataDao.class).clone();
        tieqianxiazaiDataDaoConfig.initIdentityScope(type);

        shangchuanDataDaoConfig = daoConfigMap.get(ShangchuanDataDao.class).clone();
        shangchuanDataDaoConfig.initIdentityScope(type);

        qbtieqianDataDaoConfig = daoConfigMap.get(QbtieqianDataDao.class).clone();
        qbtieqianDataDaoConfig.initIdentityScope(type);

        yinhuanBuidingDataDaoConfig = daoConfigMap.get(YinhuanBuidingDataDao.class).clone();
        yinhuanBuidingDataDaoConfig.initIdentityScope(type);

        warnerDataDaoConfig = daoConfigMap.get(WarnerDataDao.class).clone();
        warnerDataDaoConfig.initIdentityScope(type);

        qbSCtieqianDataDaoConfig = daoConfigMap.get(QbSCtieqianDataDao.class).clone();
        qbSCtieqianDataDaoConfig.initIdentityScope(type);

        shangchuanyinhuanDataDaoConfig = daoConfigMap.get(ShangchuanyinhuanDataDao.class).clone();
        shangchuanyinhuanDataDaoConfig.initIdentityScope(type);

        buildingDataDaoConfig = daoConfigMap.get(BuildingDataDao.class).clone();
        buildingDataDaoConfig.initIdentityScope(type);

        // DAO construction comes after all config setup, and each DAO receives its own cloned
        // config plus this session. If any of these lines were moved above the matching
        // initIdentityScope call, that DAO would start without a scope.
        qbanjianDataDao = new QbanjianDataDao(qbanjianDataDaoConfig, this);
        waterHeaterDataDao = new WaterHeaterDataDao(waterHeaterDataDaoConfig, this);
        shangchuanTieqianDataDao = new ShangchuanTieqianDataDao(shangchuanTieqianDataDaoConfig, this);
        qbSCanjianDataDao = new QbSCanjianDataDao(qbSCanjianDataDaoConfig, this);
        stopValveDataDao = new StopValveDataDao(stopValveDataDaoConfig, this);
        fireplaceDataDao = new FireplaceDataDao(fireplaceDataDaoConfig, this);
        gasRectifyDataDao = new GasRectifyDataDao(gasRectifyDataDaoConfig, this);
        qbSCyinhuanDataDao = new QbSCyinhuanDataDao(qbSCyinhuanDataDaoConfig, this);
        xiazaidaoDataDao = new XiazaidaoDataDao(xiazaidaoDataDaoConfig, this);
        cookToolDataDao = new CookToolDataDao(cookToolDataDaoConfig, this);
        shangchuangasyinhuanDataDao = new ShangchuangasyinhuanDataDao(shangchuangasyinhuanDataDaoConfig, this);
        chatjiluDataDao = new ChatjiluDataDao(chatjiluDataDaoConfig, this);
        qbxzanjianDataDao = new QbxzanjianDataDao(qbxzanjianDataDaoConfig, this);
        tieqianBuidingDataDao = new TieqianBuidingDataDao(tieqianBuidingDataDaoConfig, this);
        yinhuanxiazai11DataDao = new Yinhuanxiazai11DataDao(yinhuanxiazai11DataDaoConfig, this);
        meterInfoDataDao = new MeterInfoDataDao(meterInfoDataDaoConfig, this);
        tieqianxiazaiDataDao = new TieqianxiazaiDataDao(tieqianxiazaiDataDaoConfig, this);
        shangchuanDataDao = new ShangchuanDataDao(shangchuanDataDaoConfig, this);
        qbtieqianDataDao = new QbtieqianDataDao(qbtieqianDataDaoConfig, this);
        yinhuanBuidingDataDao = new YinhuanBuidingDataDao(yinhuanBuidingDataDaoConfig, this);
        warnerDataDao = new WarnerDataDao(warnerDataDaoConfig, this);
        qbSCtieqianDataDao = new QbSCtieqianDataDao(qbSCtieqianDataDaoConfig, this);
        shangchuanyinhuanDataDao = new ShangchuanyinhuanDataDao(shangchuanyinhuanDataDaoConfig, this);
        buildingDataDao = new BuildingDataDao(buildingDataDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session. This lets generic
        // calls such as insert(entity) or load(Class, key) pick the right DAO. An entity class
        // left out here would be refused by those generic calls, even though its getter would
        // still work.
        registerDao(QbanjianData.class, qbanjianDataDao);
        registerDao(WaterHeaterData.class, waterHeaterDataDao);
        registerDao(ShangchuanTieqianData.class, shangchuanTieqianDataDao);
        registerDao(QbSCanjianData.class, qbSCanjianDataDao);
        registerDao(StopValveData.class, stopValveDataDao);
        registerDao(FireplaceData.class, fireplaceDataDao);
        registerDao(GasRectifyData.class, gasRectifyDataDao);
        registerDao(QbSCyinhuanData.class, qbSCyinhuanDataDao);
        registerDao(XiazaidaoData.class, xiazaidaoDataDao);
        registerDao(CookToolData.class, cookToolDataDao);
        registerDao(ShangchuangasyinhuanData.class, shangchuangasyinhuanDataDao);
        registerDao(ChatjiluData.class, chatjiluDataDao);
        registerDao(QbxzanjianData.class, qbxzanjianDataDao);
        registerDao(TieqianBuidingData.class, tieqianBuidingDataDao);
        registerDao(Yinhuanxiazai11Data.class, yinhuanxiazai11DataDao);
        registerDao(MeterInfoData.class, meterInfoDataDao);
        registerDao(TieqianxiazaiData.class, tieqianxiazaiDataDao);
        registerDao(ShangchuanData.class, shangchuanDataDao);
        registerDao(QbtieqianData.class, qbtieqianDataDao);
        registerDao(YinhuanBuidingData.class, yinhuanBuidingDataDao);
        registerDao(WarnerData.class, warnerDataDao);
        registerDao(QbSCtieqianData.class, qbSCtieqianDataDao);
        registerDao(ShangchuanyinhuanData.class, shangchuanyinhuanDataDao);
        // Each registration is a separate entry keyed by entity class, so their order does not
        // matter; registering the same entity class a second time would replace the first DAO.
        registerDao(BuildingData.class, buildingDataDao);
    }

    /**
     * Drops every cached entity from all 24 identity scopes, so later loads read rows from the
     * database again. Objects already handed out are not changed, but they are no longer the
     * instances returned for their keys. A newly added entity needs its config cleared here too,
     * or its cache survives clear().
     */
    public void clear() {
        qbanjianDataDaoConfig.clearIdentityScope();
        waterHeaterDataDaoConfig.clearIdentityScope();
        shangchuanTieqianDataDaoConfig.clearIdentityScope();
        qbSCanjianDataDaoConfig.clearIdentityScope();
        stopValveDataDaoConfig.clearIdentityScope();
        fireplaceDataDaoConfig.clearIdentityScope();
        gasRectifyDataDaoConfig.clearIdentityScope();
        qbSCyinhuanDataDaoConfig.clearIdentityScope();
        xiazaidaoDataDaoConfig.clearIdentityScope();
        cookToolDataDaoConfig.clearIdentityScope();
        shangchuangasyinhuanDataDaoConfig.clearIdentityScope();
        chatjiluDataDaoConfig.clearIdentityScope();
        qbxzanjianDataDaoConfig.clearIdentityScope();
        tieqianBuidingDataDaoConfig.clearIdentityScope();
        yinhuanxiazai11DataDaoConfig.clearIdentityScope();
        meterInfoDataDaoConfig.clearIdentityScope();
        tieqianxiazaiDataDaoConfig.clearIdentityScope();
        shangchuanDataDaoConfig.clearIdentityScope();
        qbtieqianDataDaoConfig.clearIdentityScope();
        yinhuanBuidingDataDaoConfig.clearIdentityScope();
        warnerDataDaoConfig.clearIdentityScope();
        qbSCtieqianDataDaoConfig.clearIdentityScope();
        shangchuanyinhuanDataDaoConfig.clearIdentityScope();
        buildingDataDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the instances built in the constructor and shared by all callers, so a
     * DAO fetched before clear() also sees the emptied scope.
     */
    public QbanjianDataDao getQbanjianDataDao() {
        return qbanjianDataDao;
    }

    public WaterHeaterDataDao getWaterHeaterDataDao() {
        return waterHeaterDataDao;
    }

    public ShangchuanTieqianDataDao getShangchuanTieqianDataDao() {
        return shangchuanTieqianDataDao;
    }

    public QbSCanjianDataDao getQbSCanjianDataDao() {
        return qbSCanjianDataDao;
    }

    public StopValveDataDao getStopValveDataDao() {
        return stopValveDataDao;
    }

    public FireplaceDataDao getFireplaceDataDao() {
        return fireplaceDataDao;
    }

    public GasRectifyDataDao getGasRectifyDataDao() {
        return gasRectifyDataDao;
    }

    public QbSCyinhuanDataDao getQbSCyinhuanDataDao() {
        return qbSCyinhuanDataDao;
    }

    public XiazaidaoDataDao getXiazaidaoDataDao() {
        return xiazaidaoDataDao;
    }

    public CookToolDataDao getCookToolDataDao() {
        return cookToolDataDao;
    }

    public ShangchuangasyinhuanDataDao getShangchuangasyinhuanDataDao() {
        return shangchuangasyinhuanDataDao;
    }

    public ChatjiluDataDao getChatjiluDataDao() {
        return chatjiluDataDao;
    }

    public QbxzanjianDataDao getQbxzanjianDataDao() {
        return qbxzanjianDataDao;
    }

    public TieqianBuidingDataDao getTieqianBuidingDataDao() {
        return tieqianBuidingDataDao;
    }

    public Yinhuanxiazai11DataDao getYinhuanxiazai11DataDao() {
        return yinhuanxiazai11DataDao;
    }

    public MeterInfoDataDao getMeterInfoDataDao() {
        return meterInfoDataDao;
    }

    public TieqianxiazaiDataDao getTieqianxiazaiDataDao() {
        return tieqianxiazaiDataDao;
    }

    public ShangchuanDataDao getShangchuanDataDao() {
        return shangchuanDataDao;
    }

    public QbtieqianDataDao getQbtieqianDataDao() {
        return qbtieqianDataDao;
    }

    public YinhuanBuidingDataDao getYinhuanBuidingDataDao() {
        return yinhuanBuidingDataDao;
    }

    public WarnerDataDao getWarnerDataDao() {
        return warnerDataDao;
    }

    public QbSCtieqianDataDao getQbSCtieqianDataDao() {
        return qbSCtieqianDataDao;
    }

    public ShangchuanyinhuanDataDao getShangchuanyinhuanDataDao() {
        return shangchuanyinhuanDataDao;
    }

    public BuildingDataDao getBuildingDataDao() {
        return buildingDataDao;
    }

}

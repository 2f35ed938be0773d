package cash.p.terminal.feature.logging.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Keeps a record of an unlock attempt by the user of [userLevel] while premium is active and the
 * outcome's switch is on, with a selfie where that is on and the camera is granted. A duress login
 * with delete-auth-data on deletes all records instead; old records go after the auto-delete period.
 */
class LoginRecorder(
    private val context: Context,
    private val repository: LoginRecordRepository,
    private val premiumSettings: PremiumSettings,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val camera: SelfieCamera
) {
    suspend fun record(userLevel: Int, outcome: LoginOutcome) {
        val now = System.currentTimeMillis()
        val period = premiumSettings.getAutoDeletePeriod(userLevel)
        if (period.days > 0) repository.deleteOlderThan(userLevel, now - TimeUnit.DAYS.toMillis(period.days.toLong()))
        if (outcome == LoginOutcome.DURESS && premiumSettings.get(PremiumSetting.DELETE_ALL_AUTH_DATA_ON_DURESS, userLevel)) {
            return repository.deleteAll(userLevel)
        }
        if (!checkPremiumUseCase.isPremium() && !checkPremiumUseCase.isPremiumCached(userLevel)) return
        val (log, selfie) = when (outcome) {
            LoginOutcome.SUCCESSFUL -> PremiumSetting.LOG_SUCCESSFUL_LOGINS to PremiumSetting.SELFIE_ON_SUCCESSFUL_LOGIN
            LoginOutcome.UNSUCCESSFUL -> PremiumSetting.LOG_UNSUCCESSFUL_LOGINS to PremiumSetting.SELFIE_ON_UNSUCCESSFUL_LOGIN
            LoginOutcome.DURESS -> PremiumSetting.LOG_INTO_DURESS_MODE to PremiumSetting.SELFIE_ON_DURESS_LOGIN
        }
        if (!premiumSettings.get(log, userLevel)) return
        val photo = File(context.filesDir, "login_selfies/$now.png").takeIf {
            premiumSettings.get(selfie, userLevel) &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                it.parentFile!!.let { dir -> dir.isDirectory || dir.mkdirs() } && camera.takePhoto(it)
        }
        repository.add(now, userLevel, outcome, photo?.path)
    }
}

package unnamed;

/**
 * Written from its caller (MBankingActivity.createMenuController): the main menu's controller.
 */
public class MainMenuController extends ActivityMenuController {
}

/*
 * Holds the player's progress, settings and owned items as one shared instance and stores them in
 * "player.dat". m_GetInstance builds the instance through m_Player_new on first use, which sets
 * starting values and creates the virtual file system. p_Load then overwrites the fields from the
 * saved file, and p_Save writes them back in the same order, so the two methods must be changed
 * together. The per-round arrays hold 481 entries and the level flags hold 48, indexed from zero,
 * and star totals are sums over the per-round array.
 */
package com.belmerix.scstripeaks;

class c_Player {
   int m_gameStart;
   int m_gameTutorialShown;
   int m_burgerTutorialShown;
   int m_enableBurgerGame;
   int m_level;
   int m_unlockedLevel;
   int m_round;
   int m_score;
   int m_noOfPerfectsThisLevel;
   int m_roundScore;
   int m_runTotal;
   float m_bonus;
   int m_timeTaken;
   int m_noOfUndos;
   int m_soundVolume;
   int m_musicVolume;
   int[] m_roundUnlocked;
   int[] m_roundNoOfStars;
   int m_highestRun;
   int[] m_levelBought;
   int m_hasPepperGrinder;
   int m_hasCleaver;
   int m_hasSpoon;
   int m_hasWildCard;
   /**
    * The shared instance; m_Player_new sets it, so each call to that method replaces the previous
    * instance.
    */
   static c_Player m_instance;
   int[] m_roundPerfect;
   int m_hasUndo;
   c_VirtualFileSystem m_fileHandler;

   public c_Player() {
      this.m_gameStart = 0;
      this.m_gameTutorialShown = 0;
      this.m_burgerTutorialShown = 0;
      this.m_enableBurgerGame = 0;
      this.m_level = 0;
      this.m_unlockedLevel = 0;
      this.m_round = 0;
      this.m_score = 0;
      this.m_noOfPerfectsThisLevel = 0;
      this.m_roundScore = 0;
      this.m_runTotal = 0;
      this.m_bonus = 0.0F;
      this.m_timeTaken = 0;
      this.m_noOfUndos = 0;
      this.m_soundVolume = 100;
      this.m_musicVolume = 100;
      // These sizes match the loops in m_Player_new, p_Load and p_Save, which run from 0 to 480
      // and from 0 to 47. Changing one means changing all of them, which also changes the save
      // format.
      this.m_roundUnlocked = new int[481];
      this.m_roundNoOfStars = new int[481];
      this.m_highestRun = 0;
      this.m_levelBought = new int[48];
      this.m_hasPepperGrinder = 0;
      this.m_hasCleaver = 0;
      this.m_hasSpoon = 0;
      this.m_hasWildCard = 0;
      this.m_roundPerfect = new int[481];
      this.m_hasUndo = 0;
      this.m_fileHandler = null;
   }

   /**
    * Sets the starting state of a new game rather than the constructor's zeros: level, unlocked
    * level and round at 1, bonus 1.0, one undo, the first level bought and every tool flag set.
    */
   public final c_Player m_Player_new() {
      bb_functions.g_DebugPrint("New Player...");
      this.m_gameStart = 0;
      this.m_gameTutorialShown = 0;
      this.m_burgerTutorialShown = 0;
      this.m_enableBurgerGame = 1;
      this.m_level = 1;
      this.m_unlockedLevel = 1;
      this.m_round = 1;
      this.m_score = 0;
      this.m_noOfPerfectsThisLevel = 0;
      this.m_roundScore = 0;
      this.m_runTotal = 0;
      this.m_bonus = 1.0F;
      this.m_timeTaken = 0;
      this.m_noOfUndos = 1;
      this.m_soundVolume = 100;
      this.m_musicVolume = 100;
      this.m_highestRun = 0;

      for(int i = 0; i <= 480; ++i) {
         this.m_roundUnlocked[i] = 0;
      }

      for(int i = 0; i <= 480; ++i) {
         this.m_roundNoOfStars[i] = 0;
      }

      for(int i = 0; i <= 47; ++i) {
         this.m_levelBought[i] = 0;
      }

      this.m_levelBought[0] = 1;
      this.m_hasPepperGrinder = 1;
      this.m_hasCleaver = 1;
      this.m_hasSpoon = 1;
      this.m_hasWildCard = 1;

      for(int i = 0; i <= 480; ++i) {
         this.m_roundPerfect[i] = 0;
      }

      this.m_hasUndo = 1;
      // The file handler is created only here, so p_Load and p_Save need an instance built through
      // this method.
      this.m_fileHandler = c_VirtualFileSystem.m_Create("\t");
      m_instance = this;
      return this;
   }

   public static c_Player m_GetInstance() {
      if (m_instance == null) {
         m_instance = (new c_Player()).m_Player_new();
      }

      return m_instance;
   }

   /**
    * Reads 1511 ints in exactly the order p_Save writes them: 20 single values, three 481-entry
    * arrays and the 48 level flags. Returns true for a new player, either because no file exists
    * and the values from m_Player_new stay, or because the saved m_gameStart is not positive.
    */
   public final boolean p_Load() {
      boolean newPlayer = true;
      bb_functions.g_DebugPrint("Loading Player...");
      c_VirtualFileStream stream = this.m_fileHandler.p_ReadFile("player.dat");
      if (stream != null) {
         this.m_level = stream.p_ReadInt();
         this.m_round = stream.p_ReadInt();
         this.m_score = stream.p_ReadInt();
         this.m_roundScore = stream.p_ReadInt();
         this.m_noOfPerfectsThisLevel = stream.p_ReadInt();
         this.m_runTotal = stream.p_ReadInt();
         this.m_noOfUndos = stream.p_ReadInt();
         this.m_soundVolume = stream.p_ReadInt();
         this.m_musicVolume = stream.p_ReadInt();
         this.m_unlockedLevel = stream.p_ReadInt();

         for(int i = 0; i <= 480; ++i) {
            this.m_roundUnlocked[i] = stream.p_ReadInt();
         }

         for(int i = 0; i <= 480; ++i) {
            this.m_roundNoOfStars[i] = stream.p_ReadInt();
         }

         this.m_highestRun = stream.p_ReadInt();

         for(int i = 0; i <= 47; ++i) {
            this.m_levelBought[i] = stream.p_ReadInt();
         }

         this.m_hasPepperGrinder = stream.p_ReadInt();
         this.m_hasCleaver = stream.p_ReadInt();
         this.m_hasSpoon = stream.p_ReadInt();
         this.m_hasWildCard = stream.p_ReadInt();

         for(int i = 0; i <= 480; ++i) {
            this.m_roundPerfect[i] = stream.p_ReadInt();
         }

         this.m_hasUndo = stream.p_ReadInt();
         this.m_gameStart = stream.p_ReadInt();
         this.m_gameTutorialShown = stream.p_ReadInt();
         this.m_burgerTutorialShown = stream.p_ReadInt();
         this.m_enableBurgerGame = stream.p_ReadInt();
      } else {
         bb_functions.g_DebugPrint("No steam");
      }

      // The result depends only on m_gameStart, which keeps its current value when no file was
      // read.
      if (this.m_gameStart > 0) {
         bb_functions.g_DebugPrint("player has already started the game!");
         newPlayer = false;
      } else {
         bb_functions.g_DebugPrint("new player!");
      }

      return newPlayer;
   }

   /**
    * Writes the same 1511 ints in the order p_Load expects, then p_SaveAll commits them. A field
    * added here must be read at the same position in p_Load.
    */
   public final void p_Save() {
      bb_functions.g_DebugPrint("Saving Player...");
      c_VirtualFileStream stream = this.m_fileHandler.p_WriteFile("player.dat");
      stream.p_WriteInt(this.m_level);
      stream.p_WriteInt(this.m_round);
      stream.p_WriteInt(this.m_score);
      stream.p_WriteInt(this.m_roundScore);
      stream.p_WriteInt(this.m_noOfPerfectsThisLevel);
      stream.p_WriteInt(this.m_runTotal);
      stream.p_WriteInt(this.m_noOfUndos);
      stream.p_WriteInt(this.m_soundVolume);
      stream.p_WriteInt(this.m_musicVolume);
      stream.p_WriteInt(this.m_unlockedLevel);

      for(int i = 0; i <= 480; ++i) {
         stream.p_WriteInt(this.m_roundUnlocked[i]);
      }

      for(int i = 0; i <= 480; ++i) {
         stream.p_WriteInt(this.m_roundNoOfStars[i]);
      }

      stream.p_WriteInt(this.m_highestRun);

      for(int i = 0; i <= 47; ++i) {
         stream.p_WriteInt(this.m_levelBought[i]);
      }

      stream.p_WriteInt(this.m_hasPepperGrinder);
      stream.p_WriteInt(this.m_hasCleaver);
      stream.p_WriteInt(this.m_hasSpoon);
      stream.p_WriteInt(this.m_hasWildCard);

      for(int i = 0; i <= 480; ++i) {
         stream.p_WriteInt(this.m_roundPerfect[i]);
      }

      stream.p_WriteInt(this.m_hasUndo);
      stream.p_WriteInt(this.m_gameStart);
      stream.p_WriteInt(this.m_gameTutorialShown);
      stream.p_WriteInt(this.m_burgerTutorialShown);
      stream.p_WriteInt(this.m_enableBurgerGame);
      this.m_fileHandler.p_SaveAll();
   }

   /**
    * Adds up the stars of all 481 rounds.
    */
   public final int p_GetNoOfStars() {
      int stars = 0;

      for(int i = 0; i <= 480; ++i) {
         stars += this.m_roundNoOfStars[i];
      }

      return stars;
   }

   /**
    * Each level covers ten consecutive entries, so level 3 sums entries 20 to 29. Only levels 1 to
    * 48 stay inside the array; level 0 or 49 would index past it.
    */
   public final int p_GetNoOfStarsForLevel(int level) {
      // each level holds ten rounds
      int round = (level - 1) * 10;
      int stars = 0;

      for(int j = 0; j <= 9; ++j, ++round) {
         stars += this.m_roundNoOfStars[round];
      }

      return stars;
   }

   /**
    * Resets the bonus, round score, run total and time for a new level; m_score and
    * m_noOfPerfectsThisLevel are left as they are.
    */
   public final void p_NewLevelStats() {
      this.m_bonus = 1.0F;
      this.m_roundScore = 0;
      this.m_runTotal = 0;
      this.m_timeTaken = 0;
   }
}
